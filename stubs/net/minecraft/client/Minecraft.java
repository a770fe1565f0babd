// Stand-in for Minecraft's client: input, screens and what a frame shows, as text (no renderer).
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.lwjgl.glfw.GLFW;

public class Minecraft {
    private static Minecraft instance;
    public Screen screen;
    public final Font font = new Font();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public final List<ItemStack> inventory = new ArrayList<>();
    private final User user;
    private final Window window;

    public Minecraft(User user, Window window) {
        instance = this;
        this.user = user;
        this.window = window;
        GLFW.glfwSetKeyCallback(window.getWindow(), (handle, key, scanCode, action, modifiers) -> keyPress(key, scanCode, action, modifiers));
        GLFW.glfwSetMouseButtonCallback(window.getWindow(), (handle, button, action, modifiers) -> {
            if (action == GLFW.GLFW_PRESS) {
                double[] x = new double[1], y = new double[1];
                GLFW.glfwGetCursorPos(handle, x, y);
                mouseClick(x[0], y[0], button);
            }
        });
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public Window getWindow() {
        return window;
    }

    public User getUser() {
        return user;
    }

    /**
     * Null just clears the screen here; Minecraft opens the title screen when no world is loaded
     * and calls removed() on the screen it replaces.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
        }
    }

    public void keyPress(int key, int scanCode, int action, int modifiers) {
        boolean press = action == GLFW.GLFW_PRESS;
        if (press && screen != null && key == GLFW.GLFW_KEY_ESCAPE) {
            screen.keyPressed(key, scanCode, modifiers);
        } else if (press) {
            keyMappings.stream().filter(mapping -> mapping.getKey() == key).forEach(KeyMapping::click);
        }
        NeoForge.EVENT_BUS.post(new InputEvent.Key(key, action));
        if (press) {
            System.out.println(frame());
        }
    }

    public void mouseClick(double x, double y, int button) {
        if (screen != null) {
            screen.mouseClicked(x, y, button);
        }
        System.out.println(frame());
    }

    public String frame() {
        GuiGraphics graphics = new GuiGraphics();
        if (screen != null) {
            screen.render(graphics, 0, 0, 0);
        } else {
            for (ItemStack stack : inventory) {
                stack.getTooltipLines().forEach(line -> graphics.drawn.add(line.getString()));
                graphics.drawn.add("");
            }
        }
        return String.join("\n", graphics.drawn);
    }

    public void run() {
        while (!GLFW.glfwWindowShouldClose(window.getWindow())) {
            GLFW.glfwWaitEvents();
        }
    }
}
