/*
 * Handles the lock message on the server: it finds the farm at the packet's position in its
 * dimension, flips the lock and sends the block out again.
 */
package ru.talvatia.extramobfarm.side.server.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import ru.talvatia.extramobfarm.common.network.PacketManager;
import ru.talvatia.extramobfarm.common.network.message.PacketTileEntityEvent;
import ru.talvatia.extramobfarm.common.tile.TileFarm;

public class SPacketManager extends PacketManager {

    /**
     * Toggles the card slot lock of the farm named by the packet and resends the block.
     */
    @Override
    public IMessage handleTileEntityEvent(PacketTileEntityEvent message, MessageContext ctx) {
        // The world comes from the dimension id in the packet, not from the sender's context.
        World world = DimensionManager.getWorld(message.getDimension());
        TileEntity te = world.func_147438_o(message.getX(), message.getY(), message.getZ());
        // Any other tile, or no tile at the position, leaves everything unchanged.
        if (te instanceof TileFarm) {
            ((TileFarm) te).isCardSlotBlocked = !((TileFarm) te).isCardSlotBlocked;
            world.func_147471_g(message.getX(), message.getY(), message.getZ());
            te.func_70296_d();
        }
        // No reply message is sent back to the client.
        return null;
    }
}
