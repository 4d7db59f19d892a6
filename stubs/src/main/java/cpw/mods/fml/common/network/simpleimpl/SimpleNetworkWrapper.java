// Stand-in for FML (Minecraft 1.7.10 Forge): only what the mod and host.Launch use.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * A send writes the discriminator and the message's bytes and keeps them in {@link #sent}; the host hands such
 * bytes to the other side through {@link #receive}.
 */
public class SimpleNetworkWrapper {
    public static class Sent {
        /** The player it goes to, or null for the server (sendToServer) or every player (sendToAll). */
        public final EntityPlayerMP to;
        public final byte[] data;

        Sent(EntityPlayerMP to, byte[] data) {
            this.to = to;
            this.data = data;
        }
    }

    public final String name;
    public final Map<Integer, Class<? extends IMessage>> messages = new TreeMap<Integer, Class<? extends IMessage>>();
    public final Map<Integer, Side> sides = new TreeMap<Integer, Side>();
    private final Map<Integer, IMessageHandler<IMessage, ?>> handlers = new TreeMap<Integer, IMessageHandler<IMessage, ?>>();
    public final List<Sent> sent = new ArrayList<Sent>();

    public SimpleNetworkWrapper(String name) { this.name = name; }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler,
            Class<REQ> message, int discriminator, Side side) {
        try {
            handlers.put(discriminator, (IMessageHandler<IMessage, ?>) handler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        messages.put(discriminator, message);
        sides.put(discriminator, side);
    }

    public void sendToServer(IMessage message) { send(message, null); }

    public void sendTo(IMessage message, EntityPlayerMP player) { send(message, player); }

    public void sendToAll(IMessage message) { send(message, null); }

    private void send(IMessage message, EntityPlayerMP to) {
        ByteBuf buf = Unpooled.buffer();
        for (Map.Entry<Integer, Class<? extends IMessage>> e : messages.entrySet()) {
            if (e.getValue() == message.getClass()) buf.writeByte(e.getKey());
        }
        message.toBytes(buf);
        byte[] data = new byte[buf.readableBytes()];
        buf.readBytes(data);
        sent.add(new Sent(to, data));
    }

    /** The receiving side's part: decodes the bytes and hands the message to its handler. */
    public void receive(byte[] data, Side side, EntityPlayerMP from) throws ReflectiveOperationException {
        ByteBuf buf = Unpooled.wrappedBuffer(data);
        int discriminator = buf.readByte();
        IMessage message = messages.get(discriminator).newInstance();
        message.fromBytes(buf);
        handlers.get(discriminator).onMessage(message, new MessageContext(from == null ? null : from.field_71135_a, side));
    }
}
