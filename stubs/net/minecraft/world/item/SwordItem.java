// Stand-in for Minecraft's sword.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class SwordItem extends Item {
    private final Tier tier;

    public SwordItem(ResourceLocation id, Tier tier, Properties properties) {
        super(id, properties);
        this.tier = tier;
    }

    /** 1 for the hand, 3 for a sword, plus the tier's bonus. */
    public float getDamage(ItemStack stack) {
        return 1 + 3 + tier.getAttackDamageBonus();
    }
}
