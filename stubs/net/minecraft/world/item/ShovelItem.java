// Stand-in for Minecraft's shovel: a digger.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class ShovelItem extends DiggerItem {
    public ShovelItem(ResourceLocation id, Tier tier, Properties properties) {
        super(id, tier, properties);
    }
}
