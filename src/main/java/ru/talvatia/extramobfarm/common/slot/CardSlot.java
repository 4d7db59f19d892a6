/*
 * Inventory slot of the farm tile that accepts only mob cards and refuses to give its card back
 * while the tile marks the card slot blocked.
 */
package ru.talvatia.extramobfarm.common.slot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.talvatia.extramobfarm.common.item.ItemMobCard;
import ru.talvatia.extramobfarm.common.tile.TileFarm;

public class CardSlot extends Slot {

    private final TileFarm base;

    public CardSlot(TileFarm inventory, int index, int xPos, int yPos) {
        super(inventory, index, xPos, yPos);
        this.base = inventory;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        // instanceof also admits subclasses of ItemMobCard.
        return stack.func_77973_b() instanceof ItemMobCard;
    }

    @Override
    public boolean func_82869_a(EntityPlayer player) {
        return !base.isCardSlotBlocked;
    }
}
