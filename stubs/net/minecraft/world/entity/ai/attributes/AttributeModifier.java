// Stand-in for Minecraft's attribute modifier: an amount added to the attribute.
package net.minecraft.world.entity.ai.attributes;

public record AttributeModifier(double amount) {
}
