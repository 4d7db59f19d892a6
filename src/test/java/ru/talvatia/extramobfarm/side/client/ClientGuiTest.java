/*
 * Drives the farm GUI on a client host started once. The tests cover toggling a render setting
 * from the side panel and checking the saved config, listing the creative tab's mob cards, drawing
 * recording and recorded farms, the network event from the lock click, and time formatting. The
 * Farm helper builds each farm: it applies a server tile's description packet to a client tile and
 * then opens the GUI on it. Each draw places its farm at its own x, so the farms do not overwrite
 * one another.
 */
package ru.talvatia.extramobfarm.side.client;

import static org.junit.Assert.*;
import static ru.talvatia.extramobfarm.common.tile.Farm.*;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;
import host.Launch;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.io.File;
import java.util.*;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.config.Configuration;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import ru.talvatia.extramobfarm.ExtraMobFarm;
import ru.talvatia.extramobfarm.common.item.ItemMobCard;
import ru.talvatia.extramobfarm.common.mob.*;
import ru.talvatia.extramobfarm.common.network.message.PacketTileEntityEvent;
import ru.talvatia.extramobfarm.common.proxy.Proxy;
import ru.talvatia.extramobfarm.side.client.gui.GuiFarm;
import ru.talvatia.extramobfarm.side.client.proxy.CProxy;

public class ClientGuiTest {
    @ClassRule public static TemporaryFolder dir = new TemporaryFolder();

    /**
     * Launch must run before anything touches MC or the Proxy. The temporary root doubles as the
     * config folder, whose extramobfarm.cfg the settings test reads back.
     */
    @BeforeClass public static void load() throws Exception { Launch.start(Side.CLIENT, dir.getRoot()); }

    // GuiFarm on the 427x240 screen: guiLeft 125, guiTop 4; clicks below are gui-relative + that.
    @Test public void settingButtonTogglesItsSettingAloneAndSavesIt() {
        // The farm is placed with no server tile, so the GUI opens on an empty farm.
        GuiScreen g = open(place(0, 0, 0, null));
        g.click(115, 14, 0); // the closed panel's tab at -20..0, 6..26
        for (int i = 0; i < 4; i++) MC.func_71407_l(); // opens 20 px a tick to 100x100 at x -100
        g.click(95, 34, 0); // button row 1, column 2: -100 + 16 + 2 * 26 = -32..-17, 26..41
        // Only the clicked animal setting flips, and the other two rotation settings stay on.
        assertFalse(CProxy.isAnimalRotationEnabled);
        assertTrue(CProxy.isHumanRotationEnabled && CProxy.isCrystalRotationEnabled);
        // A fresh Configuration read from disk proves the toggle was written to the file, not only
        // held in CProxy.
        Configuration c = new Configuration(new File(dir.getRoot(), "extramobfarm.cfg"));
        c.load();
        // The default of true applies only when the key is missing, so false here means the file
        // stores it.
        assertFalse(c.get("render", "isAnimalRotation", true).getBoolean(true));
    }

    @Test public void creativeTabListsMobCardsByName() {
        List<ItemStack> all = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // func_78018_a fills the list with the tab's items, and only the mob cards are kept, by
        // display name.
        Proxy.CREATIVE_TAB_EXTRA_MOB_FARM.func_78018_a(all);
        for (ItemStack s : all) if (s.func_77973_b() instanceof ItemMobCard) names.add(s.func_77973_b().func_77653_i(s));
        // The expected order is the order in which the cards are added, so reordering the shipped
        // mobs breaks this assertion.
        assertEquals(Arrays.asList("Скелет", "Дракон Эндера", "Свинья", "Wanderer7", "NightOwl"), names);
    }

    /**
     * Clears the font and texture recorders, places a farm built from a server tile at x, opens
     * its GUI and draws one frame. It returns the strings the font drew, in order.
     */
    private static List<String> draw(int x, Mob m, int progress) {
        MC.field_71466_p.drawn.clear();
        MC.field_71446_o.bound.clear();
        open(place(x, 0, 0, server(m, progress))).func_73863_a(0, 0, 0);
        return MC.field_71466_p.drawn;
    }

    /**
     * Checks whether the last draw bound this icon from the mod's gui/icon textures.
     */
    private static boolean bound(String icon) {
        return MC.field_71446_o.bound.contains(new ResourceLocation("extramobfarm", "textures/gui/icon/" + icon));
    }

    @Test public void drawsRecordingAndRecordedFarms() {
        assertEquals(Arrays.asList("07"), draw(1, null, 50)); // (200 - 50) / 20 s left
        Mob m = mob("Skeleton", RenderType.ANIMAL, true, new MobDrop("minecraft:bone", 250, 2, null),
                new MobDrop("minecraft:nothing", 1000, 1, null), new MobDrop("minecraft:arrow", 255, 3, null));
        // Drop chances count per thousand: 250 shows as 25% and 255 as 25.5%. The drop whose
        // result is null gets no line.
        assertEquals(Arrays.asList("NSkeleton", "01:10", "x2 (25%)", "x3 (25.5%)"), draw(2, m, 30));
        // A real mob's own icon is bound, not the fallback.
        assertTrue(bound("Skeleton.png") && !bound("Error.png"));
        draw(3, mob("Ghost", RenderType.ANIMAL, false), 0);
        // A mob marked not real is drawn with Error.png in place of its icon.
        assertTrue(bound("Error.png"));
    }

    @Test public void lockClickSendsTileEntityEvent() {
        GuiScreen g = open(place(7, 64, -3, null));
        SimpleNetworkWrapper n = ExtraMobFarm.getPacketManager().getINSTANCE();
        n.sent.clear();
        // The lock control sits at gui-relative 48,127, and 125,4 is the guiLeft and guiTop
        // offset.
        g.click(125 + 48, 4 + 127, 0);
        assertEquals(1, n.sent.size());
        ByteBuf b = Unpooled.wrappedBuffer(n.sent.get(0).data);
        // Discriminator 0 belongs to PacketTileEntityEvent, so the rest of the bytes decode as
        // that packet.
        assertEquals(0, b.readByte());
        PacketTileEntityEvent p = new PacketTileEntityEvent();
        p.fromBytes(b);
        // The event carries dimension 0 and the farm's coordinates, including a negative z.
        assertEquals(Arrays.asList(0, 7, 64, -3), Arrays.asList(p.getDimension(), p.getX(), p.getY(), p.getZ()));
    }

    @Test public void getTimeSplitsHoursMinutesSeconds() {
        // Seconds are always two digits, and minutes and hours are added only as needed: 125 s is
        // 2 min 5 s, and 3725 s is 1 h 2 min 5 s.
        assertEquals("05", GuiFarm.getTime(5));
        assertEquals("02:05", GuiFarm.getTime(125));
        assertEquals("01:02:05", GuiFarm.getTime(3725));
    }
}
