// Stand-in for Minecraft's shovel: a digger.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class ShovelItem extends DiggerItem {
    public ShovelItem(ResourceLocation id, Properties properties) {
        super(id, properties);
    }
}
