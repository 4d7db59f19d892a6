// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List field_75151_b = new ArrayList();
    protected List field_75149_d = new ArrayList();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) { return (Slot) field_75151_b.get(index); }

    public void func_75142_b() {}

    public void func_75137_b(int id, int value) {}

    public abstract boolean func_75145_c(EntityPlayer player);

    public ItemStack func_82846_b(EntityPlayer player, int index) { return null; }

    /**
     * Merges the stack into slots start to end-1 (from the end when reverse): onto slots holding the same item first,
     * then into the first empty one. True when anything moved.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int n = 0; n < end - start && stack.field_77994_a > 0 && stack.func_77976_d() > 1; n++) {
            Slot slot = func_75139_a(reverse ? end - 1 - n : start + n);
            ItemStack held = slot.func_75211_c();
            if (held != null && held.func_77969_a(stack) && ItemStack.func_77970_a(stack, held) && held.field_77994_a < stack.func_77976_d()) {
                int move = Math.min(stack.field_77994_a, stack.func_77976_d() - held.field_77994_a);
                held.field_77994_a += move;
                stack.field_77994_a -= move;
                slot.func_75218_e();
                moved = true;
            }
        }
        for (int n = 0; n < end - start && stack.field_77994_a > 0; n++) {
            Slot slot = func_75139_a(reverse ? end - 1 - n : start + n);
            if (slot.func_75211_c() == null) {
                slot.func_75215_d(stack.func_77946_l());
                stack.field_77994_a = 0;
                moved = true;
            }
        }
        return moved;
    }
}
