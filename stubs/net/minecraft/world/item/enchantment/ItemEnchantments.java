// Stand-in for Minecraft's enchantments of a stack: each enchantment with its level, in order.
package net.minecraft.world.item.enchantment;

import it.unimi.dsi.fastutil.objects.*;
import java.util.Set;
import net.minecraft.core.Holder;

public class ItemEnchantments {
    private final Object2IntLinkedOpenHashMap<Holder<Enchantment>> levels = new Object2IntLinkedOpenHashMap<>();

    public boolean isEmpty() {
        return levels.isEmpty();
    }

    public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() {
        return levels.object2IntEntrySet();
    }

    public void set(Holder<Enchantment> enchantment, int level) {
        levels.put(enchantment, level);
    }
}
