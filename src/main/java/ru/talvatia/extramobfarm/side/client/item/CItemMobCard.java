package ru.talvatia.extramobfarm.side.client.item;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.talvatia.extramobfarm.common.item.ItemMobCard;

public class CItemMobCard extends ItemMobCard {
    /**
     * Fills stacks at once, so the creative tab lists cards before the server's list arrives.
     */
    public CItemMobCard() {
        loadSubs();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.addAll(stacks);
    }

    /**
     * A card named by its tag's "mobName" shows that name; any other stack keeps the default.
     */
    @Override
    public String func_77653_i(ItemStack stack) {
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("mobName")) {
            return stack.func_77978_p().func_74779_i("mobName");
        }
        return super.func_77653_i(stack);
    }
}
