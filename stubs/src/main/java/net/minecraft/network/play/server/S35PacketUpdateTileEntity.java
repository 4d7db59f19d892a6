// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {
    private final NBTTagCompound field_148860_e;

    /** The tile at x, y, z; the client hands the tag to that tile's onDataPacket. */
    public S35PacketUpdateTileEntity(int x, int y, int z, int type, NBTTagCompound tag) { field_148860_e = tag; }

    public NBTTagCompound func_148857_g() { return field_148860_e; }
}
