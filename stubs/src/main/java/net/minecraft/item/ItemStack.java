// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public int field_77994_a;
    private Item field_151002_e;
    private int field_77991_e;
    public NBTTagCompound field_77990_d;

    public ItemStack(Block block) { this(Item.func_150898_a(block), 1, 0); }

    public ItemStack(Item item) { this(item, 1, 0); }

    /**
     * A negative damage is kept here; the game's constructor raises it to 0.
     */
    public ItemStack(Item item, int count, int damage) {
        field_151002_e = item;
        field_77994_a = count;
        field_77991_e = damage;
    }

    public static ItemStack func_77949_a(NBTTagCompound tag) {
        Item item = Item.func_150899_d(tag.func_74765_d("id"));
        if (!tag.func_74764_b("id") || item == null) return null;
        ItemStack stack = new ItemStack(item, tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
        if (tag.func_74764_b("tag")) stack.field_77990_d = tag.func_74775_l("tag");
        return stack;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74777_a("id", (short) Item.func_150891_b(field_151002_e));
        tag.func_74774_a("Count", (byte) field_77994_a);
        tag.func_74777_a("Damage", (short) field_77991_e);
        if (field_77990_d != null) tag.func_74782_a("tag", field_77990_d);
        return tag;
    }

    public Item func_77973_b() { return field_151002_e; }

    public int func_77960_j() { return field_77991_e; }

    public int func_77976_d() { return field_151002_e.func_77639_j(); }

    public NBTTagCompound func_77978_p() { return field_77990_d; }

    public boolean func_77942_o() { return field_77990_d != null; }

    public void func_77982_d(NBTTagCompound tag) { field_77990_d = tag; }

    public ItemStack func_77979_a(int count) {
        ItemStack split = new ItemStack(field_151002_e, count, field_77991_e);
        if (field_77990_d != null) split.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        field_77994_a -= count;
        return split;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
        if (field_77990_d != null) copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        return copy;
    }

    public boolean func_77969_a(ItemStack other) {
        return other != null && field_151002_e == other.field_151002_e && field_77991_e == other.field_77991_e;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.field_77994_a == b.field_77994_a && a.func_77969_a(b) && func_77970_a(a, b);
    }

    /**
     * This ignores a Name set in the tag's display compound, which the game shows in place of the
     * item's name.
     */
    public String func_82833_r() { return field_151002_e.func_77653_i(this); }

    @Override
    public String toString() { return field_77994_a + "x" + field_151002_e.func_77667_c(this) + "@" + field_77991_e; }
}
