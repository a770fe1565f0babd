/*
 * Builds a screen that does not pause the game, with one toggle button per Config switch and a
 * close button that returns to the screen it was opened from. Each toggle carries a translation
 * key. On a click, getConfigValue maps that key to its switch, the value is flipped, and
 * setConfigValue stores and saves it. The button label is then redrawn with a green check or a red
 * cross.
 */
package com.telratra.showmeall;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * 配置界面类
 * 提供可视化的配置界面，可通过快捷键打开
 */
public class ConfigScreen extends Screen {

    /** 父界面（关闭时返回） */
    private final Screen parent;

    /**
     * 构造函数
     * @param parent 父界面
     */
    public ConfigScreen(Screen parent) {
        super(Component.translatable("gui.showmeall.title"));
        // The key handler passes null here, so onClose then clears the current screen and returns
        // to the game.
        this.parent = parent;
    }

    @Override
    protected void init() {
        super.init();

        // Layout example: in a window 480 pixels high, centerY is 240 and startY is 240 - 96 =
        // 144. The title sits at 114, the nine toggles at 144 through 336, and the close button at
        // 384.
        int centerX = this.width / 2;
        int centerY = this.height / 2;
        int buttonWidth = 180;
        int buttonHeight = 20;
        int spacing = 24;

        // 计算起始位置
        int startY = centerY - 4 * spacing;

        // 标题
        this.addRenderableWidget(new StringWidget(
            centerX - 80, startY - 30, 160, 20,
            Component.translatable("gui.showmeall.title"),
            this.font
        ));

        // 9 个开关按钮
        this.addRenderableWidget(createToggleButton(centerX - buttonWidth / 2, startY, buttonWidth, buttonHeight,
            "gui.showmeall.item_id", Config.SHOW_ITEM_ID.get()));

        // Each toggle moves down one spacing of 24 pixels. Rows are 20 pixels high, which leaves a
        // 4-pixel gap between them.
        this.addRenderableWidget(createToggleButton(centerX - buttonWidth / 2, startY + spacing, buttonWidth, buttonHeight,
            "gui.showmeall.durability", Config.SHOW_DURABILITY.get()));

        this.addRenderableWidget(createToggleButton(centerX - buttonWidth / 2, startY + spacing * 2, buttonWidth, buttonHeight,
            "gui.showmeall.food", Config.SHOW_FOOD.get()));

        this.addRenderableWidget(createToggleButton(centerX - buttonWidth / 2, startY + spacing * 3, buttonWidth, buttonHeight,
            "gui.showmeall.enchants", Config.SHOW_ENCHANTS.get()));

        this.addRenderableWidget(createToggleButton(centerX - buttonWidth / 2, startY + spacing * 4, buttonWidth, buttonHeight,
            "gui.showmeall.rarity", Config.SHOW_RARITY.get()));

        this.addRenderableWidget(createToggleButton(centerX - buttonWidth / 2, startY + spacing * 5, buttonWidth, buttonHeight,
            "gui.showmeall.mod_source", Config.SHOW_MOD_SOURCE.get()));

        this.addRenderableWidget(createToggleButton(centerX - buttonWidth / 2, startY + spacing * 6, buttonWidth, buttonHeight,
            "gui.showmeall.nbt", Config.SHOW_NBT.get()));

        this.addRenderableWidget(createToggleButton(centerX - buttonWidth / 2, startY + spacing * 7, buttonWidth, buttonHeight,
            "gui.showmeall.attack", Config.SHOW_ATTACK.get()));

        this.addRenderableWidget(createToggleButton(centerX - buttonWidth / 2, startY + spacing * 8, buttonWidth, buttonHeight,
            "gui.showmeall.armor", Config.SHOW_ARMOR.get()));

        // 关闭按钮
        this.addRenderableWidget(Button.builder(
            Component.translatable("gui.showmeall.close"),
            button -> onClose()
        ).bounds(centerX - 30, startY + spacing * 10, 60, buttonHeight).build());
    }

    /**
     * 创建开关按钮
     */
    private Button createToggleButton(int x, int y, int width, int height, String labelKey, boolean currentValue) {
        // The translated text is resolved once, when the button is built, and the colour code and
        // symbol are prepended to it as plain text.
        return Button.builder(
            Component.literal((currentValue ? "§a✔ " : "§c✘ ") + Component.translatable(labelKey).getString()),
            button -> {
                // 获取当前配置值并切换
                boolean newValue = !getConfigValue(labelKey);
                // The current value is read again here instead of using the captured currentValue.
                // currentValue is fixed when the button is built, so relying on it would break
                // repeated clicks.
                setConfigValue(labelKey, newValue);
                // 更新按钮文本
                button.setMessage(Component.literal((newValue ? "§a✔ " : "§c✘ ") + Component.translatable(labelKey).getString()));
            }
        ).bounds(x, y, width, height).build();
    }

    /**
     * 获取配置值
     */
    private boolean getConfigValue(String labelKey) {
        // The keys must match the strings passed in init exactly. An unknown key reads as true, so
        // clicking its button would try to store false.
        return switch (labelKey) {
            case "gui.showmeall.item_id" -> Config.SHOW_ITEM_ID.get();
            case "gui.showmeall.durability" -> Config.SHOW_DURABILITY.get();
            case "gui.showmeall.food" -> Config.SHOW_FOOD.get();
            case "gui.showmeall.enchants" -> Config.SHOW_ENCHANTS.get();
            case "gui.showmeall.rarity" -> Config.SHOW_RARITY.get();
            case "gui.showmeall.mod_source" -> Config.SHOW_MOD_SOURCE.get();
            case "gui.showmeall.nbt" -> Config.SHOW_NBT.get();
            case "gui.showmeall.attack" -> Config.SHOW_ATTACK.get();
            case "gui.showmeall.armor" -> Config.SHOW_ARMOR.get();
            default -> true;
        };
    }

    /**
     * 设置配置值
     */
    private void setConfigValue(String labelKey, boolean value) {
        // An unknown key matches no case, so nothing is set, but the spec is still saved.
        switch (labelKey) {
            case "gui.showmeall.item_id" -> Config.SHOW_ITEM_ID.set(value);
            case "gui.showmeall.durability" -> Config.SHOW_DURABILITY.set(value);
            case "gui.showmeall.food" -> Config.SHOW_FOOD.set(value);
            case "gui.showmeall.enchants" -> Config.SHOW_ENCHANTS.set(value);
            case "gui.showmeall.rarity" -> Config.SHOW_RARITY.set(value);
            case "gui.showmeall.mod_source" -> Config.SHOW_MOD_SOURCE.set(value);
            case "gui.showmeall.nbt" -> Config.SHOW_NBT.set(value);
            case "gui.showmeall.attack" -> Config.SHOW_ATTACK.set(value);
            case "gui.showmeall.armor" -> Config.SHOW_ARMOR.set(value);
        }
        // 保存配置
        Config.CLIENT_SPEC.save();
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // 渲染背景
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTick);

        // 渲染按钮和其他组件
        super.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    /**
     * Returning false keeps single-player running while the screen is open.
     */
    @Override
    public boolean isPauseScreen() {
        return false;
    }

    @Override
    public void onClose() {
        // The parent is restored even when it is null.
        this.minecraft.setScreen(parent);
    }
}
