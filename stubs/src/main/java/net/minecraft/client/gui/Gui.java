// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use. It draws nothing.
package net.minecraft.client.gui;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int colour) {}

    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {}

    public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {}

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {}
}
