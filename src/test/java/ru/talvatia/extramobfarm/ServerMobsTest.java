/*
 * Checks the server side of the mod on one host started once over a temporary config folder: the
 * shipped mob list and its drops, the packet the server sends when a player logs in, what
 * right-clicking the farm block opens, and how MobDrop turns its item id text into a stack. The
 * tests share the Proxy mob map and the packet wrapper's sent list. For that reason the login test
 * clears the sent list before it counts anything.
 */
package ru.talvatia.extramobfarm;

import static org.junit.Assert.*;
import static ru.talvatia.extramobfarm.ServerHost.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ReportedException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ru.talvatia.extramobfarm.common.container.ContainerMobFarm;
import ru.talvatia.extramobfarm.common.mob.Mob;
import ru.talvatia.extramobfarm.common.mob.MobDrop;
import ru.talvatia.extramobfarm.common.proxy.Proxy;
import ru.talvatia.extramobfarm.common.register.Register;
import ru.talvatia.extramobfarm.common.tile.TileFarm;

public class ServerMobsTest {
    @ClassRule
    public static TemporaryFolder config = new TemporaryFolder();

    @BeforeClass
    public static void load() throws Exception {
        // The tests read the mob map, the packet manager and the world only after this start, and
        // the first test expects extramobfarm/mobs.json under this folder.
        start(config.getRoot());
    }

    @Test
    public void shippedMobsAreLoadedWithTheirDrops() {
        assertTrue(new java.io.File(config.getRoot(), "extramobfarm/mobs.json").isFile());
        // The login test's mob count depends on this same number, five.
        assertEquals(5, Proxy.getMobMap().size());
        Mob skeleton = Proxy.getMobMap().get("Skeleton");
        assertEquals("Скелет", skeleton.getName());
        assertTrue(skeleton.isRealMob());
        assertEquals("HUMAN", Proxy.getMobMap().get("NightOwl").getRenderType().name());
        assertEquals("CRYSTAL", Proxy.getMobMap().get("EnderDragon").getRenderType().name());
        MobDrop bone = skeleton.getMobDropList().get(0);
        assertEquals("minecraft:bone", bone.getItemID());
        // field_77994_a is the stack size, so each bone drop yields two.
        assertEquals(2, bone.getResult().field_77994_a);
        MobDrop sword = Proxy.getMobMap().get("Wanderer7").getMobDropList().get(0);
        // This walks the result's NBT: the "ench" list of compound tags (type 10) must have a
        // first entry whose "lvl" is 5.
        assertEquals(5, sword.getResult().func_77978_p().func_150295_c("ench", 10).func_150305_b(0).func_74762_e("lvl"));
    }

    @Test
    public void loginSendsEveryMob() {
        EntityPlayerMP player = new EntityPlayerMP(world);
        SimpleNetworkWrapper net = ExtraMobFarm.getPacketManager().getINSTANCE();
        // Earlier sends also land in this shared list, so it is emptied first and the size check
        // below counts only this login.
        net.sent.clear();
        // The stub EventBus calls every registered @SubscribeEvent method whose parameter accepts
        // this event, so the mod's login handler runs synchronously here.
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertEquals(1, net.sent.size());
        // sendTo records its target player, whereas sendToAll would record null.
        assertSame(player, net.sent.get(0).to);
        ByteBuf buf = Unpooled.wrappedBuffer(net.sent.get(0).data);
        // The first byte is the discriminator that registerMessage gave the mob-list message, and
        // an int mob count of 5 follows it.
        assertEquals(1, buf.readByte());
        assertEquals(5, buf.readInt());
        // The payload is decoded as UTF-8 only to search it. writeUTF8String stores each string as
        // raw UTF-8 after its length prefix, so contains finds the names, Cyrillic ones included.
        String text = new String(net.sent.get(0).data, StandardCharsets.UTF_8);
        for (Mob mob : Proxy.getMobMap().values()) assertTrue(mob.getId(), text.contains(mob.getName()) && text.contains(mob.getIcon()));
    }

    @Test
    public void rightClickOpensTheFarmContainer() {
        TileFarm farm = farm(0);
        EntityPlayerMP player = new EntityPlayerMP(world);
        // func_149727_a is the block's activation on right-click at 0,64,0 (side 1, hit point
        // 0.5,1,0.5), and true means the click was handled.
        assertTrue(Register.blockFarm.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 1F, 0.5F));
        // field_71070_bA is the player's open container, which the activation set on the server.
        ContainerMobFarm container = (ContainerMobFarm) player.field_71070_bA;
        assertSame(farm, container.base);
        // The farm has 13 slots, and the player's 36 follow them (27 inventory and 9 hotbar).
        assertEquals(13 + 36, container.field_75151_b.size());
    }

    @Test
    public void dropIdsResolveByTheirRules() {
        // In an id of the form mod:name:meta, the third part sets damage 14 and the count argument
        // sets stack size 3.
        MobDrop wool = new MobDrop("minecraft:wool:14", 500, 3, null);
        assertEquals(14, wool.getResult().func_77960_j());
        assertEquals(3, wool.getResult().field_77994_a);
        // A non-numeric third part gives meta 0 instead of an error.
        assertEquals(0, new MobDrop("minecraft:wool:red", 500, 1, null).getResult().func_77960_j());
        assertNull("no colon falls back to dirt, which drops nothing", new MobDrop("bone", 500, 1, null).getResult());
        // An unregistered name gives a null result, so any caller of getResult must allow for
        // null.
        assertNull(new MobDrop("minecraft:nothing", 500, 1, null).getResult());
        try {
            // The NBT text is parsed in the constructor, so this truncated list already fails
            // here, wrapped as a ReportedException.
            new MobDrop("minecraft:bone", 500, 1, "{ench:[{id:16s");
            fail("malformed NBT text");
        } catch (ReportedException e) {
            assertEquals("Invalid NBT", e.getMessage());
        }
    }
}
