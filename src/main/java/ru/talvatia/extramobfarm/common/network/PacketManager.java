/*
 * Opens the mod's "extramobfarm" network channel and registers two messages on it: discriminator 0
 * for PacketTileEntityEvent, handled on the server, and 1 for PacketUpdateMobs, handled on the
 * client. init must run before getINSTANCE is used to send anything.
 */
package ru.talvatia.extramobfarm.common.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import ru.talvatia.extramobfarm.common.network.message.PacketTileEntityEvent;
import ru.talvatia.extramobfarm.common.network.message.PacketUpdateMobs;

public class PacketManager {

    /**
     * Null until init runs.
     */
    private SimpleNetworkWrapper INSTANCE;

    public void init() {
        INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("extramobfarm");

        INSTANCE.registerMessage(PacketTileEntityEvent.Handler.class, PacketTileEntityEvent.class, 0, Side.SERVER);
        INSTANCE.registerMessage(PacketUpdateMobs.Handler.class, PacketUpdateMobs.class, 1, Side.CLIENT);
    }

    public SimpleNetworkWrapper getINSTANCE() {
        return INSTANCE;
    }

    /**
     * Both handlers return null, so no reply message is sent back to the sender.
     */
    public IMessage handleTileEntityEvent(PacketTileEntityEvent message, MessageContext ctx) {
        return null;
    }

    public IMessage handleUpdateMobs(PacketUpdateMobs message, MessageContext ctx) {
        return null;
    }
}
