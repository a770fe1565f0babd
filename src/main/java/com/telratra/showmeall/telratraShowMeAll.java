/*
 * Mod constructor that logs a load message and registers the client config spec.
 */
package com.telratra.showmeall;

import com.mojang.logging.LogUtils;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(telratraShowMeAll.MOD_ID)
public class telratraShowMeAll {
    public static final String MOD_ID = "aducksshowmeall";
    private static final Logger LOGGER = LogUtils.getLogger();

    public telratraShowMeAll(ModContainer modContainer) {
        LOGGER.info("{} 模组加载成功！", MOD_ID);
        // This must run for Config values to load.
        Config.register(modContainer);
    }

    public static Logger getLogger() {
        return LOGGER;
    }
}
