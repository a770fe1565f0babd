// Stand-in for Minecraft's hoe: a digger.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class HoeItem extends DiggerItem {
    public HoeItem(ResourceLocation id, Properties properties) {
        super(id, properties);
    }
}
