/*
 * Server proxy. In preInit it makes sure a mob definition file exists in the config directory, and
 * in postInit it parses that JSON into the shared no-record list and mob map. From init on it
 * listens on the FML bus and sends the mob map to each player who logs in. It also opens the farm
 * container when a gui is requested. The steps depend on their order, because postInit reads the
 * file path that preInit sets.
 */
package ru.talvatia.extramobfarm.side.server.proxy;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.crash.CrashReport;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ReportedException;
import net.minecraft.world.World;

import ru.talvatia.extramobfarm.ExtraMobFarm;
import ru.talvatia.extramobfarm.common.container.ContainerMobFarm;
import ru.talvatia.extramobfarm.common.mob.Mob;
import ru.talvatia.extramobfarm.common.mob.MobDrop;
import ru.talvatia.extramobfarm.common.mob.RenderType;
import ru.talvatia.extramobfarm.common.network.message.PacketUpdateMobs;
import ru.talvatia.extramobfarm.common.proxy.Proxy;
import ru.talvatia.extramobfarm.common.tile.TileFarm;

public class SProxy extends Proxy {

    /**
     * config/extramobfarm/mobs.json, written from the jar's default when missing.
     */
    private File mobFile;

    @Override
    public void preInit(FMLPreInitializationEvent e) {
        super.preInit(e);
        mobFile = new File(e.getModConfigurationDirectory(), "extramobfarm/mobs.json");
        if (!mobFile.exists()) {
            // Parent folders are made first, since Files.copy does not create missing folders.
            mobFile.getParentFile().mkdirs();
            try (InputStream in = SProxy.class.getResourceAsStream("/assets/extramobfarm/mobs.json")) {
                Files.copy(in, mobFile.toPath());
            } catch (IOException ex) {
                // A failed copy stops loading with a crash report instead of going on without a
                // mob file.
                throw new ReportedException(new CrashReport("Default mob file", ex));
            }
        }
    }

    @Override
    public void init(FMLInitializationEvent e) {
        super.init(e);
        // Registering on the FML bus is what lets onPlayerLoggedIn receive login events.
        FMLCommonHandler.instance().bus().register(this);
    }

    /**
     * Mobs are read here, after every mod has registered its items, because each MobDrop looks
     * its item up when built.
     */
    @Override
    public void postInit(FMLPostInitializationEvent e) {
        super.postInit(e);
        try (Reader reader = new InputStreamReader(new FileInputStream(mobFile), StandardCharsets.UTF_8)) {
            JsonObject root = new JsonParser().parse(reader).getAsJsonObject();
            // The file must hold a "noRecordMobs" array of id strings and a "mobs" array of
            // objects.
            for (JsonElement id : root.getAsJsonArray("noRecordMobs")) {
                noRecordMobs.add(id.getAsString());
            }
            for (JsonElement element : root.getAsJsonArray("mobs")) {
                JsonObject m = element.getAsJsonObject();
                List<MobDrop> drops = new ArrayList<MobDrop>();
                // Each drop needs itemID, chance and count; nbt is the only optional key and
                // becomes null when absent.
                for (JsonElement dropElement : m.getAsJsonArray("mobDropList")) {
                    JsonObject d = dropElement.getAsJsonObject();
                    drops.add(new MobDrop(d.get("itemID").getAsString(), d.get("chance").getAsInt(), d.get("count").getAsInt(),
                            d.has("nbt") ? d.get("nbt").getAsString() : null));
                }
                // Every key read here is required in each mob object; renderType is given as a
                // name for RenderType.getRenderType.
                Mob mob = new Mob(m.get("id").getAsString(), m.get("name").getAsString(), m.get("icon").getAsString(),
                        m.get("outputTime").getAsInt(), drops, RenderType.getRenderType(m.get("renderType").getAsString()),
                        m.get("scale").getAsFloat(), m.get("renderHeight").getAsFloat(), m.get("isRealMob").getAsBoolean(),
                        m.get("isRotateModel").getAsBoolean(), m.get("rotateModelSpeed").getAsFloat(), m.get("isRotateHead").getAsBoolean(),
                        m.get("rotateHeadTimeStart").getAsInt(), m.get("rotateHeadSpeed").getAsFloat(), m.get("rotateHeadMaxPos").getAsFloat(),
                        m.get("rotateHeadPauseTime").getAsInt(), m.get("isRockNRollEnabled").getAsBoolean(), m.get("rockLimit").getAsInt(),
                        m.get("rotationRockArmSpeed").getAsFloat(), m.get("rotationRockArmMaxPos").getAsFloat(),
                        m.get("rockHeadSpeed").getAsFloat(), m.get("rockHeadMaxPos").getAsFloat(), m.get("rockHeadMaxCounter").getAsInt());
                // Mobs are keyed by id, so a later entry with the same id replaces an earlier one.
                mobMap.put(mob.getId(), mob);
            }
        } catch (IOException ex) {
            // Only read errors are wrapped in a crash report; JSON parse errors propagate as
            // thrown.
            throw new ReportedException(new CrashReport("Reading mob file", ex));
        }
    }

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // The gui ID is not consulted. Only a present TileFarm that passes the func_145837_r check
        // gets a container; anything else returns null.
        TileEntity te = world.func_147438_o(x, y, z);
        if (te != null && !te.func_145837_r()) {
            if (te instanceof TileFarm) return new ContainerMobFarm((TileFarm) te, player);
        }
        return null;
    }

    /**
     * Every player gets the whole mob map on login.
     */
    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The packet goes to that one player, cast to EntityPlayerMP because login is handled on
        // the server.
        ExtraMobFarm.getPacketManager().getINSTANCE().sendTo(new PacketUpdateMobs(), (EntityPlayerMP) event.player);
    }
}
