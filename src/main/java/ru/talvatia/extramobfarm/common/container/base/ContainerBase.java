/*
 * Base container that keeps its tile entity, adds the player inventory slots and routes
 * shift-clicks. Subclasses add their machine slots first and then call addPlayerSlots. Transfer
 * assumes exactly 13 machine slots at indices 0-12, with the player's 36 slots after them.
 */
package ru.talvatia.extramobfarm.common.container.base;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public abstract class ContainerBase<T extends TileEntity> extends Container {
    public final T base;

    protected ContainerBase(T base){
        this.base = base;
    }

    protected List<ICrafting> getCrafters(){
        return field_75149_d;
    }

    /**
     * Main inventory slots 9-35 go in three rows at y 149, 167 and 185, and hotbar slots 0-8 go at
     * y 207. With 13 machine slots, the main inventory sits at container indices 13-39 and the
     * hotbar at 40-48.
     */
    protected void addPlayerSlots(EntityPlayer player){
        int xStart = 8;

        for(int row = 0; row < 3; row++){
            for(int col = 0; col < 9; col++){
                func_75146_a(new Slot(player.field_71071_by, (col + (row * 9) + 9), xStart + (col * 18), 149 + row * 18));
            }
        }
        for(int fSlot = 0; fSlot < 9; fSlot++){
            func_75146_a(new Slot(player.field_71071_by, fSlot, xStart + fSlot * 18, 149 + 58));
        }
    }

    /**
     * Returns a copy of the stack taken before merging, or null if the slot is empty or the merge
     * fails. Machine slots below 13 move into the player slots, filling from the end. Otherwise, a
     * stack that slot 0 accepts goes only there, the main inventory goes to the hotbar, and the
     * hotbar goes to the main inventory. Example: a hotbar item at 45 that slot 0 rejects fails
     * index < 40, so it merges into 13-39.
     */
    public ItemStack func_82846_b(EntityPlayer player, int index){
        Slot slot = func_75139_a(index);
        int size = 13;
        if(slot.func_75216_d()){
            ItemStack stack = slot.func_75211_c();
            ItemStack res = stack.func_77946_l();

            if(index < size){
                if(!func_75135_a(stack, size, field_75151_b.size(), true)) return null;
            }else{
                Slot card = (Slot) field_75151_b.get(0);
                if(card.func_75214_a(stack)){
                    if(!func_75135_a(stack, 0, 1, false)) return null;
                }else if(index < field_75151_b.size() - 9){
                    if(!func_75135_a(stack, field_75151_b.size() - 9, field_75151_b.size(), false)) return null;
                }else if(!func_75135_a(stack, size, field_75151_b.size() - 9, false)) return null;
            }
            // A fully moved stack clears the slot; a partly moved one only marks the slot as
            // changed.
            if(stack.field_77994_a <= 0) slot.func_75215_d(null);
            else slot.func_75218_e();
            slot.func_82870_a(player, stack);
            return res;
        }
        return null;
    }
}
