/*
 * Defines nine client-side on/off switches, all defaulting to true and grouped under a "display"
 * section, then builds them into one spec that the mod constructor registers as a CLIENT config.
 * Java runs static initializers in textual order: BUILDER is created first, then the static block
 * defines every switch, and only then is CLIENT_SPEC built. The tooltip handler reads each switch
 * with get(), and the config screen flips them with set() followed by save().
 */
package com.telratra.showmeall;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * 配置类
 * 使用 NeoForge 配置系统管理所有开关选项
 */
public class Config {
    // 配置构建器
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    // ===== 配置项定义 =====

    /** 是否显示物品 ID */
    public static final ModConfigSpec.BooleanValue SHOW_ITEM_ID;

    /** 是否显示耐久度 */
    public static final ModConfigSpec.BooleanValue SHOW_DURABILITY;

    /** 是否显示食物属性 */
    public static final ModConfigSpec.BooleanValue SHOW_FOOD;

    /** 是否显示附魔列表 */
    public static final ModConfigSpec.BooleanValue SHOW_ENCHANTS;

    /** 是否显示稀有度 */
    public static final ModConfigSpec.BooleanValue SHOW_RARITY;

    /** 是否显示模组来源 */
    public static final ModConfigSpec.BooleanValue SHOW_MOD_SOURCE;

    /** 是否显示 NBT 标签数量 */
    public static final ModConfigSpec.BooleanValue SHOW_NBT;

    /** 是否显示攻击力 */
    public static final ModConfigSpec.BooleanValue SHOW_ATTACK;

    /** 是否显示护甲值 */
    public static final ModConfigSpec.BooleanValue SHOW_ARMOR;

    // 构建配置
    static {
        // push opens the display section, so each key below is stored under it, for example
        // display.showItemId.
        BUILDER.comment("ShowMeAll 客户端配置").push("display");

        SHOW_ITEM_ID = BUILDER
            .comment("显示物品 ID")
            .define("showItemId", true);

        SHOW_DURABILITY = BUILDER
            .comment("显示耐久度")
            .define("showDurability", true);

        SHOW_FOOD = BUILDER
            .comment("显示食物属性（饥饿值/饱和度）")
            .define("showFood", true);

        SHOW_ENCHANTS = BUILDER
            .comment("显示附魔列表")
            .define("showEnchants", true);

        SHOW_RARITY = BUILDER
            .comment("显示稀有度（带颜色）")
            .define("showRarity", true);

        SHOW_MOD_SOURCE = BUILDER
            .comment("显示模组来源")
            .define("showModSource", true);

        SHOW_NBT = BUILDER
            .comment("显示 NBT 标签数量")
            .define("showNbt", true);

        SHOW_ATTACK = BUILDER
            .comment("显示攻击力")
            .define("showAttack", true);

        SHOW_ARMOR = BUILDER
            .comment("显示护甲值")
            .define("showArmor", true);

        // This closes the section opened above and must run before build(), or the push and pop
        // would not balance.
        BUILDER.pop();
    }

    /** 客户端配置规范 */
    public static final ModConfigSpec CLIENT_SPEC = BUILDER.build();

    /**
     * 注册配置
     */
    public static void register(final ModContainer container) {
        // Registering the spec as CLIENT ties its file to the client side.
        container.registerConfig(ModConfig.Type.CLIENT, CLIENT_SPEC);
    }
}
