// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.item;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.StatCollector;

public class Item {
    protected int field_77777_bU = 64;
    protected boolean field_77787_bX;
    private CreativeTabs field_77701_a;
    private String field_77774_bZ;

    public static Item func_150898_a(Block block) {
        for (Map.Entry<String, Block> e : GameRegistry.blocks.entrySet()) {
            if (e.getValue() == block) return GameRegistry.items.get(e.getKey());
        }
        return null;
    }

    /**
     * Ids here are indexes into GameRegistry.ids, counted from 0 in that list's order, not the
     * game's item ids; an item not in the list gives -1.
     */
    public static int func_150891_b(Item item) { return GameRegistry.ids.indexOf(item); }

    public static Item func_150899_d(int id) { return id >= 0 && id < GameRegistry.ids.size() ? GameRegistry.ids.get(id) : null; }

    public Item func_77637_a(CreativeTabs tab) {
        field_77701_a = tab;
        return this;
    }

    public CreativeTabs func_77640_w() { return field_77701_a; }

    public Item func_77625_d(int maxStackSize) {
        field_77777_bU = maxStackSize;
        return this;
    }

    public int func_77639_j() { return field_77777_bU; }

    public Item func_77655_b(String name) {
        field_77774_bZ = name;
        return this;
    }

    public String func_77667_c(ItemStack stack) { return "item." + field_77774_bZ; }

    public Item func_77627_a(boolean hasSubtypes) {
        field_77787_bX = hasSubtypes;
        return this;
    }

    public void func_150895_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }

    public String func_77653_i(ItemStack stack) { return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim(); }
}
