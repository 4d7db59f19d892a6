/*
 * Carries a dimension id and a block position from client to server as four ints, 16 bytes in all,
 * asking the farm there to flip its card slot lock. toBytes and fromBytes must keep the same field
 * order. On receipt the nested Handler passes the decoded message to the mod's packet manager, and
 * the server subclass of that manager does the work.
 */
package ru.talvatia.extramobfarm.common.network.message;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.world.World;

import ru.talvatia.extramobfarm.ExtraMobFarm;

/**
 * Asks the server to toggle the card slot lock of the farm at a position.
 */
public class PacketTileEntityEvent implements IMessage {

    private int dimension;
    private int x;
    private int y;
    private int z;

    /**
     * The network layer builds messages with this constructor and then fills them through
     * fromBytes.
     */
    public PacketTileEntityEvent() {
    }

    public PacketTileEntityEvent(World world, int x, int y, int z) {
        // Only the dimension id is kept, not the World itself.
        this.dimension = world.field_73011_w.field_76574_g;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        dimension = buf.readInt();
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(dimension);
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
    }

    public int getDimension() {
        return dimension;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public static class Handler implements IMessageHandler<PacketTileEntityEvent, IMessage> {

        @Override
        public IMessage onMessage(PacketTileEntityEvent message, MessageContext ctx) {
            return ExtraMobFarm.getPacketManager().handleTileEntityEvent(message, ctx);
        }
    }
}
