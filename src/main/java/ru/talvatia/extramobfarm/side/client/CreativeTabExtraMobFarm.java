/*
 * Creative inventory tab under the label key creativetab_extramobfarm, showing the fixed title
 * Extra Mob Farm and using the mob card's item as its icon.
 */
package ru.talvatia.extramobfarm.side.client;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import ru.talvatia.extramobfarm.common.item.Items;

public class CreativeTabExtraMobFarm extends CreativeTabs
{

    public CreativeTabExtraMobFarm()
    {
        super("creativetab_extramobfarm");
    }

    @Override
    public String func_78024_c()
    {
        return "Extra Mob Farm";
    }

    @Override
    public Item func_78016_d()
    {
        return Items.mobCard.func_77973_b();
    }
}
