// Stand-in for Minecraft's digging tool.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class DiggerItem extends Item {
    public DiggerItem(ResourceLocation id, Properties properties) {
        super(id, properties);
    }
}
