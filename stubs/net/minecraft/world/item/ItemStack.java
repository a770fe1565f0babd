// Stand-in for Minecraft's item stack: its components start as its item's defaults.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private final DataComponentMap components = new DataComponentMap();

    public ItemStack(Item item) {
        this.item = item;
        if (item != null) {
            components.putAll(item.components);
        }
    }

    public boolean isEmpty() {
        return item == null;
    }

    public Item getItem() {
        return item;
    }

    public Rarity getRarity() {
        return (Rarity) components.getOrDefault("rarity", Rarity.COMMON);
    }

    public boolean isDamageableItem() {
        return components.containsKey("max_damage");
    }

    /**
     * Throws when the damage component is absent; Minecraft returns the stored value clamped to
     * the maximum, or zero.
     */
    public int getDamageValue() {
        return (int) components.get("damage");
    }

    public void setDamageValue(int damage) {
        components.put("damage", damage);
    }

    public int getMaxDamage() {
        return (int) components.get("max_damage");
    }

    public ItemAttributeModifiers getAttributeModifiers() {
        return (ItemAttributeModifiers) components.getOrDefault("attribute_modifiers", new ItemAttributeModifiers(List.of()));
    }

    public DataComponentMap getComponents() {
        return components;
    }

    public boolean isEnchanted() {
        return components.containsKey("enchantments");
    }

    public ItemEnchantments getEnchantments() {
        return (ItemEnchantments) components.get("enchantments");
    }

    public void enchant(Holder<Enchantment> enchantment, int level) {
        ((ItemEnchantments) components.computeIfAbsent("enchantments", name -> new ItemEnchantments())).set(enchantment, level);
    }

    /**
     * Only the name is added before the event; Minecraft also lists enchantments, attributes and
     * other components itself.
     */
    public List<Component> getTooltipLines() {
        List<Component> lines = new ArrayList<>();
        if (!isEmpty()) {
            lines.add(Component.translatable(item.getDescriptionId()));
        }
        return NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, lines)).getToolTip();
    }
}
