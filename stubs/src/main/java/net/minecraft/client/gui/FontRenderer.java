// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use. It draws nothing.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    /** Every string drawn, in order, for the host to read. */
    public final List<String> drawn = new ArrayList<String>();

    public int func_78256_a(String text) { return text == null ? 0 : text.length() * 6; }

    public int func_78276_b(String text, int x, int y, int colour) {
        drawn.add(text);
        return x + func_78256_a(text);
    }

    public int func_78261_a(String text, int x, int y, int colour) { return func_78276_b(text, x, y, colour); }
}
