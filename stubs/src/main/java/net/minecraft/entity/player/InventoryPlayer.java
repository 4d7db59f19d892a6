// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** The player's 36 main slots: 0 to 8 the hotbar. */
public class InventoryPlayer implements IInventory {
    public final ItemStack[] field_70462_a = new ItemStack[36];
    public final EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) { field_70458_d = player; }

    /**
     * Only the 36 main slots; Minecraft adds 4 armour slots, giving 40.
     */
    public int func_70302_i_() { return field_70462_a.length; }

    public ItemStack func_70301_a(int index) { return field_70462_a[index]; }

    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = field_70462_a[index];
        if (stack == null) return null;
        if (stack.field_77994_a <= count) {
            field_70462_a[index] = null;
            return stack;
        }
        return stack.func_77979_a(count);
    }

    /**
     * Null, not clearing; Minecraft's returns and empties the slot.
     */
    public ItemStack func_70304_b(int index) { return null; }

    public void func_70299_a(int index, ItemStack stack) { field_70462_a[index] = stack; }

    public String func_145825_b() { return "container.inventory"; }

    public boolean func_145818_k_() { return false; }

    public int func_70297_j_() { return 64; }

    public void func_70296_d() {}

    public boolean func_70300_a(EntityPlayer player) { return true; }

    public void func_70295_k_() {}

    public void func_70305_f() {}

    public boolean func_94041_b(int index, ItemStack stack) { return true; }
}
