/*
 * Client-only entry point: it offers NeoForge's generic configuration screen as this mod's config
 * menu and hooks key-mapping registration onto the mod event bus. It also logs two lines during
 * client setup.
 */
package com.telratra.showmeall;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = telratraShowMeAll.MOD_ID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = telratraShowMeAll.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class aducksShowMeAllClient {
    public aducksShowMeAllClient(ModContainer container) {
        // This generic screen belongs to the mod list. It is separate from ConfigScreen, which the
        // K key opens.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
        // Key mappings are registered on the mod bus; KeyBindings itself listens on the game bus.
        container.getEventBus().addListener(KeyBindings::onRegisterKeys);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        telratraShowMeAll.getLogger().info("HELLO FROM CLIENT SETUP");
        // The logged name is the current user's name.
        telratraShowMeAll.getLogger().info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}
