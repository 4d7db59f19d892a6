/*
 * A container slot over a TileFarm inventory that accepts no stack at all, so items can only be
 * taken out of it.
 */
package ru.talvatia.extramobfarm.common.slot;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.talvatia.extramobfarm.common.tile.TileFarm;

public class OutputSlot extends Slot {

    public OutputSlot(TileFarm inventory, int index, int xPos, int yPos) {
        super(inventory, index, xPos, yPos);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return false;
    }
}
