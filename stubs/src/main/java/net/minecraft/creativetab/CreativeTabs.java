// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.creativetab;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    private final String field_78034_o;

    public CreativeTabs(String label) { field_78034_o = label; }

    public String func_78024_c() { return "itemGroup." + field_78034_o; }

    public abstract Item func_78016_d();

    /** Fills the list with every registered item's stacks on this tab, as the creative screen lists them. */
    public void func_78018_a(List list) {
        for (Item item : GameRegistry.items.values()) {
            if (item.func_77640_w() == this) item.func_150895_a(item, this, list);
        }
    }
}
