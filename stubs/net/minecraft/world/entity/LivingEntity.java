// Stand-in for Minecraft's living entity: only a parameter type here.
package net.minecraft.world.entity;

public class LivingEntity {
}
