// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150346_d = new Block(Material.field_151578_c).func_149663_c("dirt");
    public static final Block field_150325_L = new Block(Material.field_151578_c).func_149663_c("cloth");
    public static final Block field_150380_bt = new Block(Material.field_151578_c).func_149663_c("dragonEgg");
}
