/*
 * Builds the farm GUI container. Container slot 0 is the card slot and slots 1-12 form two rows of
 * six output slots. The player inventory follows from index 13 on.
 */
package ru.talvatia.extramobfarm.common.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.talvatia.extramobfarm.common.container.base.ContainerTileEntity;
import ru.talvatia.extramobfarm.common.slot.CardSlot;
import ru.talvatia.extramobfarm.common.slot.OutputSlot;
import ru.talvatia.extramobfarm.common.tile.TileFarm;

public class ContainerMobFarm extends ContainerTileEntity {

    public ContainerMobFarm(TileFarm te, EntityPlayer player){
        super(te);

        int index = 0;
        func_75146_a(new CardSlot(base, index++, 24, 119));

        for(int i = 0; i < 6; i++){
            func_75146_a(new OutputSlot(base, index++, 62 + 18 * i, 101));
            // Uses index + 5 without incrementing it. At i = 0, index is already 2, which gives 7;
            // at i = 5 it gives 12. So the bottom row holds 7-12 and the top row holds 1-6.
            func_75146_a(new OutputSlot(base, index + 5, 62 + 18 * i, 119));
        }

        addPlayerSlots(player);
    }

    /**
     * Replaces the parent's constant false, so access follows the tile's own player check.
     */
    @Override
    public boolean func_75145_c(EntityPlayer player){
        return base.func_70300_a(player);
    }
}
