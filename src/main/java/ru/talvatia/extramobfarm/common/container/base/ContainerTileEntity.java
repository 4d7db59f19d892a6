/*
 * Container that syncs the farm tile's two progress values to the client as progress bar ids 0 and
 * 1. The server sends recording progress until isMobRecorded is set and production progress after
 * that. The client writes each id into the matching setter on the tile.
 */
package ru.talvatia.extramobfarm.common.container.base;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ICrafting;

import ru.talvatia.extramobfarm.common.tile.TileFarm;

public class ContainerTileEntity extends ContainerBase<TileFarm> {

    public ContainerTileEntity(TileFarm base){
        super(base);
    }

    @Override
    public void func_75142_b(){
        super.func_75142_b();
        // Recording progress is sent only while it is above 0, but production progress goes out on
        // every call once a mob is recorded.
        if(!base.isMobRecorded){
            for(ICrafting crafting : getCrafters()){
                if(base.getProgressRecording() > 0) crafting.func_71112_a(this, 0, base.getProgressRecording());
            }
        } else{
            for(ICrafting crafting : getCrafters()){
                crafting.func_71112_a(this, 1, base.getProgressProduction());
            }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int value){
        super.func_75137_b(id, value);
            if(id == 0){ base.setProgressRecording(value); }
            else if(id == 1){ base.setProgressProduction(value); }
    }

    /**
     * Always false here, so a subclass has to override it, as ContainerMobFarm does.
     */
    @Override
    public boolean func_75145_c(EntityPlayer player){
        return false;
    }
}
