// Stand-in for Minecraft's window: a real GLFW window with no renderer, GUI scale 1.
package com.mojang.blaze3d.platform;

import org.lwjgl.glfw.GLFW;

public class Window {
    private final long window;
    private final int width, height;

    public Window(int width, int height) {
        GLFW.glfwInit();
        // No OpenGL context is requested, unlike Minecraft's window.
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        this.window = GLFW.glfwCreateWindow(width, height, "Minecraft", 0, 0);
        this.width = width;
        this.height = height;
        GLFW.glfwFocusWindow(window);
    }

    public long getWindow() {
        return window;
    }

    public int getGuiScaledWidth() {
        return width;
    }

    public int getGuiScaledHeight() {
        return height;
    }
}
