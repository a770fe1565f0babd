// Stand-in for Minecraft's sword.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class SwordItem extends Item {
    public SwordItem(ResourceLocation id, Properties properties) {
        super(id, properties);
    }
}
