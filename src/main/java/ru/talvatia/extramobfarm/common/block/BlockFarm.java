/*
 * Block that hosts the farm tile entity. It creates the tile by reflection and sets the tile's
 * facing from the placer's yaw. Activating it opens GUI 0, and breaking it spills the tile's
 * inventory as item entities. The false and -1 overrides opt it out of standard full-cube
 * rendering.
 */
package ru.talvatia.extramobfarm.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.crash.CrashReport;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ReportedException;
import net.minecraft.world.World;

import ru.talvatia.extramobfarm.ExtraMobFarm;
import ru.talvatia.extramobfarm.Reference;
import ru.talvatia.extramobfarm.common.proxy.Proxy;
import ru.talvatia.extramobfarm.common.register.Register;
import ru.talvatia.extramobfarm.common.tile.TileFarm;

public class BlockFarm extends BlockContainer {

    public BlockFarm() {
        super(Material.field_151573_f);
        func_149663_c("BlockMobFarm");
        func_149658_d(Reference.MOD_ID + ":" + Reference.MOD_ID);
        func_149672_a(field_149777_j); // Sound
        func_149711_c(2.0F); // Hard
        func_149647_a(Proxy.CREATIVE_TAB_EXTRA_MOB_FARM);
    }

    /**
     * The tile class comes from Register.tileFarm and is built by reflection; any failure becomes
     * a crash report rather than a null tile.
     */
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        try{
            return Register.tileFarm.newInstance();
        }catch (Exception e){
            throw new ReportedException(new CrashReport("Sided tile create at blockFarm", e));
        }
    }

    @Override
    public boolean func_149727_a(World worldIn, int x, int y, int z, EntityPlayer player, int side, float subX, float subY, float subZ){
        TileEntity te = worldIn.func_147438_o(x, y, z);
        // The GUI opens only when a tile entity exists and field_72995_K is false. True is
        // returned either way, so the click is consumed on both sides.
        if(te != null && !worldIn.field_72995_K){
            player.openGui(ExtraMobFarm.instance, 0, worldIn, x, y, z);
            return true;
        }
        return true;
    }

    @Override
    public void func_149689_a(World worldIn, int x, int y, int z, EntityLivingBase placer, ItemStack itemIn){
        // Yaw becomes a quarter index 0-3. Yaw 0 gives 0, which maps to facing 2. Yaw 90 gives
        // floor(1.5) = 1, which maps to facing 5. Yaw -90 gives floor(-0.5) = -1, and & 3 turns
        // that into 3, which maps to facing 4.
        int face = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5) & 3;
        // Every face value from 0 to 3 overwrites this below, so the initial 0 never survives.
        byte facing = 0x0;
        if(face == 0) facing = 0x2;
        if(face == 1) facing = 0x5;
        if(face == 2) facing = 0x3;
        if(face == 3) facing = 0x4;
        TileEntity te = worldIn.func_147438_o(x, y, z);
        if(te instanceof TileFarm){
            TileFarm farm = (TileFarm) te;
            farm.setFacing(facing);
            // Marks the block for update so that the changed facing is sent out.
            worldIn.func_147471_g(x, y, z);
        }
    }

    @Override
    public boolean func_149686_d(){
        return false;
    }

    @Override
    public int func_149645_b(){
        return -1;
    }

    @Override
    public boolean func_149662_c(){
        return false;
    }

    /**
     * Spills every slot that holds a non-empty stack with a non-null item; a tile that is not an
     * IInventory drops nothing. Each offset is rand * 0.7 + 0.15, so items appear between 0.15 and
     * 0.85 of the block on each axis. The slot is emptied right after spawning, so the stack is
     * not left in the tile as well.
     */
    public void dropItems(World worldIn, int x, int y, int z, TileEntity te){
        if(te instanceof IInventory){
            IInventory inventory = (IInventory) te;
            for(int i = 0; i < inventory.func_70302_i_(); i++){
                ItemStack itemStack = inventory.func_70301_a(i);
                if((itemStack != null) && (itemStack.field_77994_a > 0) && (itemStack.func_77973_b() != null)){
                    float scale = 0.7F;
                    double offsetX = (worldIn.field_73012_v.nextFloat() * scale) + ((1.0F - scale) * 0.5D);
                    double offsetY = (worldIn.field_73012_v.nextFloat() * scale) + ((1.0F - scale) * 0.5D);
                    double offsetZ = (worldIn.field_73012_v.nextFloat() * scale) + ((1.0F - scale) * 0.5D);
                    EntityItem entityItem = new EntityItem(worldIn, x + offsetX, y + offsetY, z + offsetZ, itemStack);
                    worldIn.func_72838_d(entityItem);
                    inventory.func_70299_a(i, null);
                }
            }

        }
    }

    @Override
    public void func_149749_a(World worldIn, int x, int y, int z, Block blockBroken, int meta){
        // Items drop before the super call, because BlockContainer's break handling removes the
        // tile entity at this position.
        TileEntity te = worldIn.func_147438_o(x, y, z);
        dropItems(worldIn, x, y, z, te);
        super.func_149749_a(worldIn, x, y, z, blockBroken, meta);
    }
}
