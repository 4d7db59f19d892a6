/*
 * Carries the server's whole mob table to the client. toBytes serializes every entry of the shared
 * Proxy mob map; fromBytes, run on the receiving client, decodes each entry straight into that
 * same map, then rebuilds the mob card item's stack list and refreshes the client texture map. The
 * message object keeps no fields of its own, so the Handler has nothing to read and only delegates
 * to PacketManager.
 */
package ru.talvatia.extramobfarm.common.network.message;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.talvatia.extramobfarm.ExtraMobFarm;
import ru.talvatia.extramobfarm.common.item.ItemMobCard;
import ru.talvatia.extramobfarm.common.item.Items;
import ru.talvatia.extramobfarm.common.mob.Mob;
import ru.talvatia.extramobfarm.common.mob.MobDrop;
import ru.talvatia.extramobfarm.common.mob.RenderType;
import ru.talvatia.extramobfarm.common.proxy.Proxy;
import ru.talvatia.extramobfarm.side.client.proxy.CProxy;

public class PacketUpdateMobs implements IMessage {

    public PacketUpdateMobs() {
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Field order here must match toBytes exactly: a count of 2 means two mob records, each
        // followed by its own drop count and that many drop records.
        int size = buf.readInt();
        for (int i = 0; i < size; i++) {
            String id = ByteBufUtils.readUTF8String(buf);
            String name = ByteBufUtils.readUTF8String(buf);
            String icon = ByteBufUtils.readUTF8String(buf);
            int outputTime = buf.readInt();
            // The render type travels as its ordinal, so both sides need the same RenderType
            // constants in the same order.
            RenderType renderType = RenderType.values()[buf.readInt()];
            float scale = buf.readFloat();
            float renderHeight = buf.readFloat();
            boolean isRealMob = buf.readBoolean();
            int dropSize = buf.readInt();
            List<MobDrop> mobDrops = new ArrayList<MobDrop>();
            for (int j = 0; j < dropSize; j++) {
                String item = ByteBufUtils.readUTF8String(buf);
                int chance = buf.readInt();
                int count = buf.readInt();
                String nbt = ByteBufUtils.readUTF8String(buf);
                // The "null" string written by toBytes for a drop without NBT is turned back into
                // a real null.
                if (nbt.equals("null")) {
                    nbt = null;
                }
                mobDrops.add(new MobDrop(item, chance, count, nbt));
            }
            boolean record = true;
            Entity animal = null;
            // A real mob is built by name in the client player's world; if the name yields no
            // entity, that mob is skipped in this update and the map keeps whatever it already
            // held under that id.
            if (isRealMob) {
                animal = EntityList.func_75620_a(id, Minecraft.func_71410_x().field_71439_g.field_70170_p);
                if (animal == null) {
                    record = false;
                }
            }
            if (record) {
                // Fields not sent over the wire are filled with fixed values.
                Mob mob = new Mob(id, name, icon, outputTime, mobDrops, renderType, scale, renderHeight, isRealMob,
                        true, 1.0F, true, 0, 0.0F, 0.0F, 0, true, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0);
                if (animal != null) {
                    mob.createEntity(animal);
                }
                // An existing entry with the same id is replaced.
                Proxy.getMobMap().put(id, mob);
            }
        }
        // The card list is rebuilt from the whole map, including entries left from earlier
        // packets. Each mob gives one stack of count 1, damage 1. The list is held meanwhile, so a
        // reader on the game thread never sees it half rebuilt.
        if (Items.mobCard.func_77973_b() instanceof ItemMobCard) {
            ItemMobCard card = (ItemMobCard) Items.mobCard.func_77973_b();
            synchronized (card.stacks) {
                card.stacks.clear();
                for (Mob mob : Proxy.getMobMap().values()) {
                    NBTTagCompound tag = new NBTTagCompound();
                    tag.func_74778_a("id", mob.getId());
                    tag.func_74778_a("mobName", mob.getName());
                    ItemStack stack = new ItemStack(card, 1, 1);
                    stack.func_77982_d(tag);
                    card.stacks.add(stack);
                }
            }
        }
        // Runs even when the card list was not rebuilt.
        CProxy.updTextureMap();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // Writes the whole shared map, not just the mobs that changed.
        buf.writeInt(Proxy.getMobMap().size());
        for (Mob mob : Proxy.getMobMap().values()) {
            ByteBufUtils.writeUTF8String(buf, mob.getId());
            ByteBufUtils.writeUTF8String(buf, mob.getName());
            ByteBufUtils.writeUTF8String(buf, mob.getIcon());
            buf.writeInt(mob.getOutputTime());
            buf.writeInt(mob.getRenderType().ordinal());
            buf.writeFloat(mob.getScale());
            buf.writeFloat(mob.getRenderHeight());
            buf.writeBoolean(mob.isRealMob());
            buf.writeInt(mob.getMobDropList().size());
            for (MobDrop mobDrop : mob.getMobDropList()) {
                ByteBufUtils.writeUTF8String(buf, mobDrop.getItemID());
                buf.writeInt(mobDrop.getChance());
                buf.writeInt(mobDrop.getCount());
                // A missing NBT is sent as the string "null", since the UTF-8 writer needs a
                // string; fromBytes maps it back.
                String nbt = "null";
                if (mobDrop.getNbt() != null) {
                    nbt = mobDrop.getNbt();
                }
                ByteBufUtils.writeUTF8String(buf, nbt);
            }
        }
    }

    public static class Handler implements IMessageHandler<PacketUpdateMobs, IMessage> {

        @Override
        public IMessage onMessage(PacketUpdateMobs message, MessageContext ctx) {
            // Decoding already applied the update in fromBytes, so this only forwards to the
            // manager.
            return ExtraMobFarm.getPacketManager().handleUpdateMobs(message, ctx);
        }
    }
}
