// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Block {
    public static class SoundType {
        public final String field_150501_a;

        public SoundType(String name) { field_150501_a = name; }
    }

    public static final SoundType field_149777_j = new SoundType("metal");

    protected final Material field_149764_J;
    private CreativeTabs field_149772_a;
    private String field_149770_b;

    public Block(Material material) { field_149764_J = material; }

    public Block func_149663_c(String name) {
        field_149770_b = name;
        return this;
    }

    public String func_149739_a() { return "tile." + field_149770_b; }

    /**
     * Ignores its argument, as the sound and hardness setters below do; Minecraft stores each of
     * the three on the block.
     */
    public Block func_149658_d(String textureName) { return this; }

    public Block func_149672_a(SoundType sound) { return this; }

    public Block func_149711_c(float hardness) { return this; }

    public Block func_149647_a(CreativeTabs tab) {
        field_149772_a = tab;
        return this;
    }

    public CreativeTabs func_149708_J() { return field_149772_a; }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float subX, float subY, float subZ) { return false; }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {}

    public boolean func_149686_d() { return true; }

    public int func_149645_b() { return 0; }

    public boolean func_149662_c() { return true; }

    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {}
}
