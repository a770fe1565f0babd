// Stand-in for Minecraft's digging tool.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class DiggerItem extends Item {
    private final Tier tier;

    public DiggerItem(ResourceLocation id, Tier tier, Properties properties) {
        super(id, properties);
        this.tier = tier;
    }

    public Tier getTier() {
        return tier;
    }
}
