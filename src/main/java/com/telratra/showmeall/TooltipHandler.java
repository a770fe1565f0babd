/*
 * Appends a block of extra lines to every non-empty item tooltip while Ctrl or Shift is held, and
 * otherwise adds a one-line hint. Key state is polled from GLFW for the game window at the moment
 * the tooltip is built, not through key mappings. Each section is gated by its Config switch,
 * except the type line for tools, swords and armour, which is shown regardless. Helper methods
 * name the tool or armour piece and sum attack damage from the item's attribute modifiers. All
 * lines go after the existing tooltip content, between two divider lines.
 */
package com.telratra.showmeall;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import org.lwjgl.glfw.GLFW;

/**
 * Tooltip Handler
 * Displays detailed item information when holding Ctrl or Shift
 */
@EventBusSubscriber(modid = telratraShowMeAll.MOD_ID, value = Dist.CLIENT)
public class TooltipHandler {

    /**
     * Tooltip event handler
     * @param event Tooltip event
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        List<Component> tooltips = event.getToolTip();

        // Empty stacks get neither the hint nor the details.
        if (stack.isEmpty()) {
            return;
        }

        // glfwGetKey needs the native window handle, not the Minecraft Window object.
        long window = Minecraft.getInstance().getWindow().getWindow();

        // Either Ctrl or either Shift counts.
        boolean isKeyDown = GLFW.glfwGetKey(window, GLFW.GLFW_KEY_LEFT_CONTROL) == GLFW.GLFW_PRESS
                || GLFW.glfwGetKey(window, GLFW.GLFW_KEY_RIGHT_CONTROL) == GLFW.GLFW_PRESS
                || GLFW.glfwGetKey(window, GLFW.GLFW_KEY_LEFT_SHIFT) == GLFW.GLFW_PRESS
                || GLFW.glfwGetKey(window, GLFW.GLFW_KEY_RIGHT_SHIFT) == GLFW.GLFW_PRESS;

        if (!isKeyDown) {
            tooltips.add(Component.literal("§7按 §6Ctrl/Shift §7查看详细信息"));
            return;
        }

        // The order of the blocks below fixes the order of the lines in the tooltip.
        tooltips.add(Component.literal("§e========= 详细信息 ========="));

        if (Config.SHOW_ITEM_ID.get()) {
            // getDescriptionId gives the translation key, such as item.minecraft.diamond_sword,
            // not the registry name.
            tooltips.add(Component.literal("§7物品ID: §f" + stack.getItem().getDescriptionId()));
        }

        if (Config.SHOW_RARITY.get()) {
            Rarity rarity = stack.getRarity();
            // Rarities added by other mods are shown white. The printed name is the enum constant,
            // e.g. EPIC.
            String rarityColor = switch (rarity) {
                case COMMON -> "§f";
                case UNCOMMON -> "§a";
                case RARE -> "§9";
                case EPIC -> "§d";
                default -> "§f";
            };
            tooltips.add(Component.literal("§7稀有度: " + rarityColor + rarity));
        }

        if (Config.SHOW_MOD_SOURCE.get()) {
            // When getCreatorModId returns null, the line is skipped. Only "minecraft" is
            // capitalised; other ids are shown raw.
            String modId = stack.getItem().getCreatorModId(stack);
            if (modId != null) {
                String modName = modId.equals("minecraft") ? "Minecraft" : modId;
                tooltips.add(Component.literal("§7来自: §f" + modName));
            }
        }

        // Because these checks are chained with else-if, at most one type line is added, and a
        // DiggerItem is classified before a sword or armour check.
        if (stack.getItem() instanceof DiggerItem digger) {
            String toolType = getToolType(digger);
            tooltips.add(Component.literal("§7工具类型: §f" + toolType));
        } else if (stack.getItem() instanceof SwordItem) {
            tooltips.add(Component.literal("§7工具类型: §f剑"));
        } else if (stack.getItem() instanceof ArmorItem armor) {
            String armorType = getArmorType(armor);
            tooltips.add(Component.literal("§7装备类型: §f" + armorType));
        }

        if (Config.SHOW_DURABILITY.get() && stack.isDamageableItem()) {
            int damage = stack.getDamageValue();
            int maxDamage = stack.getMaxDamage();
            // Worked example: damage 100 on a max of 1561 gives 1461/1561, and (1 - 100/1561) *
            // 100 = 93.59 is truncated by the int cast to 93.
            int percent = (int) ((1 - (float) damage / maxDamage) * 100);
            tooltips.add(Component.literal("§7耐久: §f" + (maxDamage - damage) + "§7/§f" + maxDamage + " §7(§f" + percent + "%§7)"));
        }

        if (Config.SHOW_ATTACK.get()) {
            float attackDamage = 0;
            // Only swords and digging tools are measured. Every other item keeps 0, so no attack
            // line appears.
            if (stack.getItem() instanceof SwordItem || stack.getItem() instanceof DiggerItem) {
                attackDamage = getAttackDamage(stack);
            }
            if (attackDamage > 0) {
                tooltips.add(Component.literal("§7攻击力: §c" + attackDamage));
            }
        }

        if (Config.SHOW_ARMOR.get() && stack.getItem() instanceof ArmorItem armor) {
            int armorPoints = armor.getDefense();
            float toughness = armor.getToughness();
            tooltips.add(Component.literal("§7护甲值: §b" + armorPoints));
            // The toughness line is added only when toughness is above zero, while the armour
            // points line is always added.
            if (toughness > 0) {
                tooltips.add(Component.literal("§7盔甲韧性: §b" + toughness));
            }
        }

        if (Config.SHOW_NBT.get()) {
            // The count is the size of the stack's data component map, so the number shown as NBT
            // counts components. Nothing is shown when the count is zero.
            int tagCount = stack.getComponents().size();
            if (tagCount > 0) {
                tooltips.add(Component.literal("§7NBT标签: §f" + tagCount + " 个"));
            }
        }

        if (Config.SHOW_FOOD.get()) {
            // No entity is passed. A null result means the item is not food, and both food lines
            // are skipped.
            FoodProperties food = stack.getItem().getFoodProperties(stack, null);
            if (food != null) {
                tooltips.add(Component.literal("§6饥饿值: §f" + food.nutrition()));
                // String.format uses the default locale, so 0.6 may appear as 0,6.
                tooltips.add(Component.literal("§6饱和度: §f" + String.format("%.1f", food.saturation())));
            }
        }

        if (Config.SHOW_ENCHANTS.get()) {
            if (stack.isEnchanted()) {
                // The header is added as soon as isEnchanted is true, before the list is checked
                // for emptiness.
                tooltips.add(Component.literal("§d✨ 附魔:"));
                ItemEnchantments enchantments = stack.getEnchantments();
                if (!enchantments.isEmpty()) {
                    for (Object2IntMap.Entry<Holder<Enchantment>> entry : enchantments.entrySet()) {
                        Holder<Enchantment> holder = entry.getKey();
                        int level = entry.getValue();
                        // getFullname adds the level to the name, as in Sharpness V.
                        String enchName = Enchantment.getFullname(holder, level).getString();
                        tooltips.add(Component.literal("§7  - §f" + enchName));
                    }
                }
            }
        }

        tooltips.add(Component.literal("§e============================"));
    }

    /**
     * The hand's 1 plus the item's attack damage modifiers, e.g. 7.0 for a diamond sword.
     */
    private static float getAttackDamage(ItemStack stack) {
        // The sum starts at 1 and adds the amount of every ATTACK_DAMAGE modifier, whatever its
        // operation.
        float attackDamage = 1;
        for (ItemAttributeModifiers.Entry entry : stack.getAttributeModifiers().modifiers()) {
            // Other attributes, such as attack speed, fail this equality check and are skipped.
            if (entry.attribute().equals(Attributes.ATTACK_DAMAGE)) {
                attackDamage += entry.modifier().amount();
            }
        }
        return attackDamage;
    }

    private static String getToolType(DiggerItem digger) {
        // Checks run in this order. A DiggerItem that is none of these four falls through to the
        // generic label.
        if (digger instanceof PickaxeItem) return "镐";
        if (digger instanceof AxeItem) return "斧";
        if (digger instanceof ShovelItem) return "铲";
        if (digger instanceof HoeItem) return "锄";
        return "工具";
    }

    private static String getArmorType(ArmorItem armor) {
        return switch (armor.getType()) {
            case HELMET -> "头盔";
            case CHESTPLATE -> "胸甲";
            case LEGGINGS -> "护腿";
            case BOOTS -> "靴子";
            // Any armour type other than the four listed, such as body armour, gets the generic
            // label.
            default -> "盔甲";
        };
    }
}
