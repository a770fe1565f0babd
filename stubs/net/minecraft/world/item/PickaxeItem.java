// Stand-in for Minecraft's pickaxe: a digger.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(ResourceLocation id, Properties properties) {
        super(id, properties);
    }
}
