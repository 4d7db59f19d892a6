/*
 * Checks what the client does with a mob list received from the server: which mobs it keeps in its
 * mob map and turns into cards, and how HUMAN mobs' skins are fetched over HTTP and become
 * textures. A local skin server holds only Wanderer7's skin, and the JVM's HTTP proxy points at
 * it, so NightOwl's lookup finds nothing. The list is sent once while loading, so both tests see
 * the same state. The skin test polls because the fetch results arrive while the test thread
 * sleeps.
 */
package ru.talvatia.extramobfarm.side.client;

import static org.junit.Assert.*;
import static ru.talvatia.extramobfarm.common.tile.Farm.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import host.Launch;
import host.SkinServer;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.ServerSocket;
import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import ru.talvatia.extramobfarm.common.item.ItemMobCard;
import ru.talvatia.extramobfarm.common.item.Items;
import ru.talvatia.extramobfarm.common.mob.RenderType;
import ru.talvatia.extramobfarm.common.proxy.Proxy;
import ru.talvatia.extramobfarm.side.client.proxy.CProxy;

public class ClientMobsTest {
    @ClassRule public static TemporaryFolder dir = new TemporaryFolder();

    /** The skin server serves Wanderer7's skin only; then the server's mob list reaches the client. */
    @BeforeClass public static void load() throws Exception {
        File skins = dir.newFolder("skins");
        // A blank 64x32 PNG is enough to serve as a skin file.
        ImageIO.write(new BufferedImage(64, 32, BufferedImage.TYPE_INT_ARGB), "png", new File(skins, "Wanderer7.png"));
        int port;
        // Opening and closing a socket on port 0 picks a free port for the skin server.
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        SkinServer.start(port, dir.getRoot());
        // Routing plain HTTP through this proxy sends skin URLs for any host to the local server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + port);
        Launch.start(Side.CLIENT, dir.newFolder("config"));
        // sendMobs encodes the list from the server-side map, clears the map and decodes the list
        // on the client. Afterwards the map holds only the mobs the client kept.
        sendMobs(mob("Pig", RenderType.ANIMAL, true), mob("Ghast", RenderType.ANIMAL, true),
                mob("Wanderer7", RenderType.HUMAN, false), mob("NightOwl", RenderType.HUMAN, false));
    }

    @Test public void mobListFillsMobMapAndCards() {
        // Ghast was sent, but the client did not keep it.
        assertEquals(new HashSet<>(Arrays.asList("Pig", "Wanderer7", "NightOwl")), Proxy.getMobMap().keySet());
        // Pig's entry holds an EntityPig built on the client.
        assertTrue(Proxy.getMobMap().get("Pig").entity instanceof EntityPig);
        Set<String> names = new HashSet<>();
        List<ItemStack> cards = ((ItemMobCard) Items.mobCard.func_77973_b()).stacks;
        for (ItemStack s : cards) names.add(s.func_77973_b().func_77653_i(s));
        assertEquals(3, cards.size());
        // There is one card per kept mob, and each is named N plus the id, as in Farm.mob.
        assertEquals(new HashSet<>(Arrays.asList("NPig", "NWanderer7", "NNightOwl")), names);
    }

    @Test public void servedSkinBecomesTextureAndMissingOneIsNoted() throws Exception {
        // In single player the integrated server's player ticks too; its ticks leave both fetched skins to the client.
        for (int i = 0; i < 500 && CProxy.bufSkinList.size() < 2; i++) Thread.sleep(10);
        // These ticks are posted once the loop above sees both fetch results, or after about 5 s.
        // Each uses an EntityPlayerMP, so the stub TickEvent marks it as a SERVER tick.
        for (int i = 0; i < 2; i++) FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, new EntityPlayerMP(new World(0, false))));
        // The server ticks alone do not yet make a texture from the skin.
        assertNull(Proxy.textureMap.skinMap.get("Wanderer7"));
        // Client ticks run until Wanderer7 has a texture and NightOwl is noted as having no skin,
        // for about 5 s at most.
        for (int i = 0; i < 500 && (Proxy.textureMap.skinMap.get("Wanderer7") == null || !Proxy.textureMap.noSkins.contains("NightOwl")); i++) {
            MC.func_71407_l();
            Thread.sleep(10);
        }
        assertNotNull(Proxy.textureMap.skinMap.get("Wanderer7"));
        // Only NightOwl, whose PNG the skin server lacks, is listed.
        assertEquals(Arrays.asList("NightOwl"), Proxy.textureMap.noSkins);
    }
}
