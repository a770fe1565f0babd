// Stand-in for Minecraft's data components: a stack's components by name.
package net.minecraft.core.component;

import java.util.LinkedHashMap;

public class DataComponentMap extends LinkedHashMap<String, Object> {
}
