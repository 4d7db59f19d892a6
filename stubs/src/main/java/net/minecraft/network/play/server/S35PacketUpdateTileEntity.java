// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {
    private final int field_148863_a;
    private final int field_148861_b;
    private final int field_148862_c;
    private final int field_148859_d;
    private final NBTTagCompound field_148860_e;

    public S35PacketUpdateTileEntity(int x, int y, int z, int type, NBTTagCompound tag) {
        field_148863_a = x;
        field_148861_b = y;
        field_148862_c = z;
        field_148859_d = type;
        field_148860_e = tag;
    }

    public int func_148856_c() { return field_148863_a; }

    public int func_148855_d() { return field_148861_b; }

    public int func_148854_e() { return field_148862_c; }

    public int func_148853_f() { return field_148859_d; }

    public NBTTagCompound func_148857_g() { return field_148860_e; }
}
