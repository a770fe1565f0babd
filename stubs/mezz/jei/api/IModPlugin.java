// Stand-in for JEI's plugin interface.
package mezz.jei.api;

import net.minecraft.resources.ResourceLocation;

public interface IModPlugin {
    ResourceLocation getPluginUid();
}
