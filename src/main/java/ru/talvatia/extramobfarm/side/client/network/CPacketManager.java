/*
 * Client-side packet manager whose two overrides only call the shared PacketManager, so client
 * start-up and mob-update handling are whatever the common class does.
 */
package ru.talvatia.extramobfarm.side.client.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import ru.talvatia.extramobfarm.common.network.PacketManager;
import ru.talvatia.extramobfarm.common.network.message.PacketUpdateMobs;

public class CPacketManager extends PacketManager {

    @Override
    public void init() {
        super.init();
    }

    @Override
    public IMessage handleUpdateMobs(PacketUpdateMobs message, MessageContext ctx) {
        return super.handleUpdateMobs(message, ctx);
    }
}
