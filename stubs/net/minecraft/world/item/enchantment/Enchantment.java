// Stand-in for Minecraft's enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;

public class Enchantment {
    private final Component description;

    public Enchantment(Component description) {
        this.description = description;
    }

    /**
     * Always appends the level as a plain number, unlike Minecraft.
     */
    public static Component getFullname(Holder<Enchantment> enchantment, int level) {
        return Component.literal(enchantment.value().description.getString() + " " + level);
    }
}
