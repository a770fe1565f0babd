// Stand-in for Minecraft's widget.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private final int x, y, width, height;
    private Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.drawString(Minecraft.getInstance().font, message, x, y, 0xFFFFFF);
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // No active or visible check and no click sound here, unlike Minecraft's widget.
        boolean inside = button == 0 && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        if (inside) {
            onClick(mouseX, mouseY);
        }
        return inside;
    }

    protected void onClick(double mouseX, double mouseY) {
    }
}
