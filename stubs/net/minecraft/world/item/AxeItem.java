// Stand-in for Minecraft's axe: a digger.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class AxeItem extends DiggerItem {
    public AxeItem(ResourceLocation id, Properties properties) {
        super(id, properties);
    }
}
