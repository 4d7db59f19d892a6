/*
 * Non-stackable item with subtypes, placed in the mod's creative tab under the ItemCheckCard name.
 */
package ru.talvatia.extramobfarm.common.item;

import net.minecraft.item.Item;

import ru.talvatia.extramobfarm.common.proxy.Proxy;

public class ItemCheckCard extends Item {
    public ItemCheckCard(){
        func_77637_a(Proxy.CREATIVE_TAB_EXTRA_MOB_FARM);
        func_77625_d(1);
        func_77655_b("ItemCheckCard");
        func_77627_a(true);
    }
}
