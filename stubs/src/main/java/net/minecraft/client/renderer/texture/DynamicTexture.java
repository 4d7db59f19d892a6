// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use. It draws nothing.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

import org.lwjgl.opengl.GL11;

public class DynamicTexture {
    public final BufferedImage image;
    private int field_110553_a = -1;

    public DynamicTexture(BufferedImage image) { this.image = image; }

    public int func_110552_b() {
        if (field_110553_a == -1) field_110553_a = GL11.glGenTextures();
        return field_110553_a;
    }
}
