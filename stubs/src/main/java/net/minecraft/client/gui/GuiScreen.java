// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use. It draws nothing.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        func_73866_w_();
    }

    public void func_73866_w_() {}

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}

    protected void func_73864_a(int mouseX, int mouseY, int button) {}

    /** The game's mouse input reaches func_73864_a through here. */
    public void click(int mouseX, int mouseY, int button) { func_73864_a(mouseX, mouseY, button); }

    public void func_73876_c() {}

    protected void func_146285_a(ItemStack stack, int x, int y) { field_146289_q.func_78261_a(stack.func_82833_r(), x + 12, y - 12, -1); }
}
