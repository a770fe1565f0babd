// Stand-in for Minecraft's item.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public class Item {
    private final ResourceLocation id;
    final DataComponentMap components;

    public Item(ResourceLocation id, Properties properties) {
        this.id = id;
        this.components = properties.components;
    }

    public String getDescriptionId() {
        return "item." + id.namespace() + "." + id.path();
    }

    public String getCreatorModId(ItemStack stack) {
        return id.namespace();
    }

    public FoodProperties getFoodProperties(ItemStack stack, LivingEntity entity) {
        return (FoodProperties) stack.getComponents().get("food");
    }

    public static class Properties {
        private final DataComponentMap components = new DataComponentMap();

        /**
         * Unlike Minecraft, this does not also limit the stack size to one.
         */
        public Properties durability(int maxDamage) {
            components.put("max_damage", maxDamage);
            components.put("damage", 0);
            return this;
        }

        public Properties food(FoodProperties food) {
            components.put("food", food);
            return this;
        }

        public Properties rarity(Rarity rarity) {
            components.put("rarity", rarity);
            return this;
        }

        public Properties attributes(ItemAttributeModifiers modifiers) {
            components.put("attribute_modifiers", modifiers);
            return this;
        }
    }
}
