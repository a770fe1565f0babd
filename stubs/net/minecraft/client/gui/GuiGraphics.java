// Stand-in for Minecraft's GUI drawing: records each string as "x,y text".
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void drawString(Font font, Component text, int x, int y, int color) {
        drawn.add(x + "," + y + " " + text.getString());
    }
}
