package ru.talvatia.extramobfarm.side.client.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

/**
 * Drawing helpers for GuiFarm and its settings panel.
 */
public class GuiUtils {

    private static final RenderItem renderItem = new RenderItem();
    /**
     * The open gui's left and top offsets, which turn gui-relative mouse coordinates back into
     * screen coordinates for tooltips.
     */
    private static int guiLeft;
    private static int guiTop;

    /**
     * Both corners are inclusive.
     */
    public static boolean isMouseOverRect(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
        return mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2;
    }

    /**
     * Draws the whole bound texture scaled into width x height.
     */
    public static void drawScaledRect(int x, int y, int u, int v, int width, int height) {
        Gui.func_146110_a(x, y, u, v, width, height, width, height);
    }

    /**
     * Draws the uWidth x vHeight part at u, v of a textureWidth x textureHeight texture, scaled
     * into width x height.
     */
    public static void drawScaledRect(int x, int y, int u, int v, int uWidth, int vHeight, int width, int height, int textureWidth, int textureHeight) {
        Gui.func_152125_a(x, y, u, v, uWidth, vHeight, width, height, textureWidth, textureHeight);
    }

    /**
     * Draws the item's 16x16 icon scaled to width x height; effect adds the enchantment glint.
     */
    public static void drawIcon(int x, int y, ItemStack stack, TextureManager textureManager, int width, int height, boolean effect) {
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 0);
        GL11.glScalef(width / 16F, height / 16F, 1F);
        if (effect) {
            renderItem.func_82406_b(font, textureManager, stack, 0, 0);
        } else {
            renderItem.func_77015_a(font, textureManager, stack, 0, 0);
        }
        GL11.glPopMatrix();
    }

    public static void setGuiPosition(int guiLeft, int guiTop) {
        GuiUtils.guiLeft = guiLeft;
        GuiUtils.guiTop = guiTop;
    }

    public static void drawAreaTooltip(int mouseX, int mouseY, String text, int x1, int y1, int x2, int y2) {
        drawTooltip(mouseX, mouseY, x1, y1, x2, y2, text);
    }

    public static void drawAreaTooltip(int mouseX, int mouseY, String name, String description, int x1, int y1, int x2, int y2) {
        drawTooltip(mouseX, mouseY, x1, y1, x2, y2, name, description);
    }

    /**
     * Mouse and rectangle are gui-relative; the tooltip is drawn in screen coordinates beside the
     * mouse, over everything else (lighting and depth test are off while it draws).
     */
    private static void drawTooltip(int mouseX, int mouseY, int x1, int y1, int x2, int y2, String... lines) {
        if (!isMouseOverRect(mouseX, mouseY, x1, y1, x2, y2)) return;
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        int width = 0;
        for (String line : lines) {
            width = Math.max(width, font.func_78256_a(line));
        }
        int x = guiLeft + mouseX + 12;
        int y = guiTop + mouseY - 12;
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        Gui.func_73734_a(x - 3, y - 3, x + width + 3, y + lines.length * 10 + 1, 0xF0100010);
        for (int i = 0; i < lines.length; i++) {
            font.func_78261_a(lines[i], x, y + i * 10, 0xFFFFFF);
        }
        GL11.glPopAttrib();
    }
}
