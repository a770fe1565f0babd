// Stand-in for Minecraft's food properties.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturation) {
}
