package com.telratra.showmeall;

import mezz.jei.api.IModPlugin;

import net.minecraft.resources.ResourceLocation;

/**
 * JEI 插件类
 * 用于集成 JEI（Just Enough Items）模组
 */
@mezz.jei.api.JeiPlugin
public class JeiPlugin implements IModPlugin {

    /**
     * 获取插件 UID
     * @return 插件唯一标识符
     */
    @Override
    public ResourceLocation getPluginUid() {
        // JEI identifies this plugin by this id, namespaced with the mod id.
        return ResourceLocation.fromNamespaceAndPath(telratraShowMeAll.MOD_ID, "jei_plugin");
    }
}
