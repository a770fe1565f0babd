// Stand-in for Minecraft's armor.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class ArmorItem extends Item {
    private final Type type;
    private final int defense;
    private final float toughness;

    /**
     * Defense and toughness are passed in directly, not taken from an armor material as in
     * Minecraft.
     */
    public ArmorItem(ResourceLocation id, Type type, int defense, float toughness, Properties properties) {
        super(id, properties);
        this.type = type;
        this.defense = defense;
        this.toughness = toughness;
    }

    public Type getType() {
        return type;
    }

    public int getDefense() {
        return defense;
    }

    public float getToughness() {
        return toughness;
    }

    public enum Type { HELMET, CHESTPLATE, LEGGINGS, BOOTS, BODY }
}
