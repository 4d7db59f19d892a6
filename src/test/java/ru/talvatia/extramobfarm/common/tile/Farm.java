package ru.talvatia.extramobfarm.common.tile;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;
import java.util.Arrays;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;
import ru.talvatia.extramobfarm.ExtraMobFarm;
import ru.talvatia.extramobfarm.common.mob.*;
import ru.talvatia.extramobfarm.common.network.message.PacketUpdateMobs;
import ru.talvatia.extramobfarm.common.proxy.Proxy;
import ru.talvatia.extramobfarm.common.register.Register;

/** Test helper: the server's part (mobs, mob list, a farm's description packet) for client tests. */
public class Farm {
    public static final Minecraft MC = Minecraft.func_71410_x();

    /** Mob id, named "N"+id, icon id.png. */
    public static Mob mob(String id, RenderType type, boolean real, MobDrop... drops) {
        return new Mob(id, "N" + id, id + ".png", 100, Arrays.asList(drops), type, 1, 0, real, true, 1, true, 0, 6, 12, 0, true, 1, 30, 150, 8, 36, 1);
    }

    /** The server's tile: recording at progress p (mob null) or recorded with production progress p; head timings short. */
    public static TileFarm server(Mob m, int p) {
        TileFarm t = new TileFarm();
        t.mob = m;
        t.isMobRecorded = m != null;
        t.progressRecording = m == null ? p : 200;
        t.progressProduction = m == null ? 0 : p;
        t.rotationHeadTimeStart = t.rotationHeadPauseLimit = 0;
        t.rockLimit = 1;
        return t;
    }

    /** Places a farm in the client world and hands it the description packet of the server's tile s (if any). */
    public static TileFarm place(int x, int y, int z, TileFarm s) {
        World w = MC.field_71439_g.field_70170_p;
        w.func_147449_b(x, y, z, Register.blockFarm);
        TileFarm c = (TileFarm) w.func_147438_o(x, y, z);
        if (s != null) {
            NBTTagCompound tag = new NBTTagCompound();
            s.field_145851_c = x;
            s.field_145848_d = y;
            s.field_145849_e = z;
            s.func_145841_b(tag);
            c.onDataPacket(null, new S35PacketUpdateTileEntity(x, y, z, 1, tag));
        }
        return c;
    }

    /** Opens the farm's GUI as FML does on the client. */
    public static GuiScreen open(TileFarm t) {
        MC.field_71439_g.openGui(ExtraMobFarm.instance, 0, t.field_145850_b, t.field_145851_c, t.field_145848_d, t.field_145849_e);
        return MC.field_71462_r;
    }

    /** The server's mob list bytes, decoded on the client. */
    public static void sendMobs(Mob... mobs) throws Exception {
        for (Mob m : mobs) Proxy.getMobMap().put(m.getId(), m);
        SimpleNetworkWrapper n = ExtraMobFarm.getPacketManager().getINSTANCE();
        n.sendToAll(new PacketUpdateMobs());
        Proxy.getMobMap().clear();
        n.receive(n.sent.remove(n.sent.size() - 1).data, Side.CLIENT, null);
    }
}
