/*
 * Abstract base for mob card items: unstackable, with subtypes, and with a shared list of preset
 * card stacks. loadSubs fills that list with cards whose tags each carry an entity id and a
 * display name.
 */
package ru.talvatia.extramobfarm.common.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.talvatia.extramobfarm.common.proxy.Proxy;

public abstract class ItemMobCard extends Item {
    public ItemMobCard() {
        func_77637_a(Proxy.CREATIVE_TAB_EXTRA_MOB_FARM);
        func_77625_d(1);
        func_77655_b("ItemMobCard");
        func_77627_a(true);
    }

    /**
     * Filled by loadSubs. Calling it twice duplicates every entry. Synchronized, since the mob list
     * rebuilds it on the network thread while the creative tab reads it.
     */
    public List<ItemStack> stacks = Collections.synchronizedList(new ArrayList<ItemStack>());

    /**
     * Adds five cards in a fixed order, each with damage 1 and tagged with "id" and "mobName"
     * strings. A fresh compound is made for every card, so no two stacks share one tag object.
     */
    public void loadSubs(){
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("id", "Skeleton");
        tag.func_74778_a("mobName", "Скелет");
        ItemStack stack = new ItemStack(this, 1, 1);
        stack.func_77982_d(tag);
        stacks.add(stack);

        tag = new NBTTagCompound();
        tag.func_74778_a("id", "EnderDragon");
        tag.func_74778_a("mobName", "Дракон Эндера");
        stack = new ItemStack(this, 1, 1);
        stack.func_77982_d(tag);
        stacks.add(stack);

        tag = new NBTTagCompound();
        tag.func_74778_a("id", "Pig");
        tag.func_74778_a("mobName", "Свинья");
        stack = new ItemStack(this, 1, 1);
        stack.func_77982_d(tag);
        stacks.add(stack);

        tag = new NBTTagCompound();
        tag.func_74778_a("id", "Wanderer7");
        tag.func_74778_a("mobName", "Wanderer7");
        stack = new ItemStack(this, 1, 1);
        stack.func_77982_d(tag);
        stacks.add(stack);

        tag = new NBTTagCompound();
        tag.func_74778_a("id", "NightOwl");
        tag.func_74778_a("mobName", "NightOwl");
        stack = new ItemStack(this, 1, 1);
        stack.func_77982_d(tag);
        stacks.add(stack);
    }
}
