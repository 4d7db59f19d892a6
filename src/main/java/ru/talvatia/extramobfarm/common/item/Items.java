/*
 * Static holders for the mob card and check item stacks; both stay null until something assigns
 * them.
 */
package ru.talvatia.extramobfarm.common.item;

import net.minecraft.item.ItemStack;

public class Items {
    public static ItemStack mobCard;
    public static ItemStack itemCheck;
}
