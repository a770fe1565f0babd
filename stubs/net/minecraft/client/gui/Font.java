// Stand-in for Minecraft's font: nothing is rendered.
package net.minecraft.client.gui;

public class Font {
}
