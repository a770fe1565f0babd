package com.telratra.showmeall;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import org.lwjgl.glfw.GLFW;

/**
 * 按键绑定类
 * 注册所有模组自定义按键绑定
 * 使用 NeoForge 事件总线注册按键
 */
@EventBusSubscriber(modid = telratraShowMeAll.MOD_ID, value = Dist.CLIENT)
public class KeyBindings {

    /** 打开配置界面的快捷键，默认为 K 键 */
    public static final KeyMapping OPEN_CONFIG_KEY = new KeyMapping(
        "key.showmeall.open_config",
        InputConstants.Type.KEYSYM,
        GLFW.GLFW_KEY_K,
        "key.categories.showmeall"
    );

    /**
     * 注册按键绑定事件处理器
     * @param event 按键注册事件
     */
    public static void onRegisterKeys(RegisterKeyMappingsEvent event) {
        // The mapping must be registered here to appear in the controls menu and receive input.
        event.register(OPEN_CONFIG_KEY);
    }

    /**
     * 按键输入事件处理器
     * 处理按键按下事件
     * @param event 输入事件
     */
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // 仅处理按键按下事件
        if (event.getAction() != GLFW.GLFW_PRESS) {
            // Only initial presses count, not repeats or releases, so holding the key opens the
            // screen once.
            return;
        }

        // 获取客户端实例
        Minecraft mc = Minecraft.getInstance();
        if (mc == null) {
            return;
        }

        // 检查是否按下了打开配置界面的按键
        // The screen opens only when no other screen is showing, so typing K in chat does nothing.
        // consumeClick is evaluated first and drains the pending click either way.
        if (OPEN_CONFIG_KEY.consumeClick() && mc.screen == null) {
            // 打开配置界面
            mc.setScreen(new ConfigScreen(null));
        }
    }
}
