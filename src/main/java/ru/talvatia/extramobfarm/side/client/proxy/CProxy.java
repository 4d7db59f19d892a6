/*
 * Client proxy that, during pre-initialisation, sets up the creative tab, the farm renderers, the
 * tick handler and the texture map, and reads nine render toggles from the config file into public
 * static flags. The GUI handler opens the farm screen for a TileFarm. setProperty writes a toggle
 * back to the config and flips the matching flag, so preInit must run first because it creates the
 * config. updTextureMap starts background skin and cloak downloads for human-rendered mobs.
 * Finished images land in the shared buffer lists as BufImg pairs for other code to drain.
 */
package ru.talvatia.extramobfarm.side.client.proxy;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

import ru.talvatia.extramobfarm.ExtraMobFarm;
import ru.talvatia.extramobfarm.common.container.ContainerMobFarm;
import ru.talvatia.extramobfarm.common.mob.Mob;
import ru.talvatia.extramobfarm.common.mob.RenderType;
import ru.talvatia.extramobfarm.common.proxy.Proxy;
import ru.talvatia.extramobfarm.common.register.Register;
import ru.talvatia.extramobfarm.common.tile.TileFarm;
import ru.talvatia.extramobfarm.side.client.CreativeTabExtraMobFarm;
import ru.talvatia.extramobfarm.side.client.event.OnTickEvent;
import ru.talvatia.extramobfarm.side.client.gui.GuiFarm;
import ru.talvatia.extramobfarm.side.client.render.RenderItemFarm;
import ru.talvatia.extramobfarm.side.client.render.RenderTileFarm;
import ru.talvatia.extramobfarm.side.client.util.SkinUtil;
import ru.talvatia.extramobfarm.side.client.util.TextureMap;

public class CProxy extends Proxy {

    /**
     * Created in preInit and kept so that setProperty can write and save single toggles later; it
     * stays null until then.
     */
    private static Configuration config;

    /**
     * Each flag is read in preInit and flipped by changeValue, and each defaults to true when its
     * key is absent from the file.
     */
    public static boolean isAnimalRenderEnabled;
    public static boolean isHumanRenderEnabled;
    public static boolean isCrystalRenderEnabled;
    public static boolean isAnimalRotationEnabled;
    public static boolean isHumanRotationEnabled;
    public static boolean isCrystalRotationEnabled;
    public static boolean isAnimalRotateHead;
    public static boolean isHumanRotateHead;
    public static boolean isRockNRoll;

    /**
     * Filled by asynchronous download callbacks, several of which can finish at once, so the lists
     * are synchronized. Each count tracks requests started, so it exceeds the list size while
     * downloads are pending or after one fails.
     */
    public static final List<BufImg> bufSkinList = Collections.synchronizedList(new ArrayList<BufImg>());
    public static int bufSkinCount = 0;
    public static final List<BufImg> bufCloakList = Collections.synchronizedList(new ArrayList<BufImg>());
    public static int bufCloakCount = 0;

    @Override
    public void preInit(FMLPreInitializationEvent e) {
        // Assigned before super.preInit, so the common preInit already runs with the client tab
        // set.
        CREATIVE_TAB_EXTRA_MOB_FARM = new CreativeTabExtraMobFarm();
        super.preInit(e);
        textureMap = new TextureMap();
        ClientRegistry.bindTileEntitySpecialRenderer(TileFarm.class, new RenderTileFarm());
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(Register.blockFarm), new RenderItemFarm());
        OnTickEvent.init();
        // Reads the suggested config file; get with a default adds a missing key, and the save
        // below writes those added keys to disk.
        config = new Configuration(e.getSuggestedConfigurationFile());
        config.load();
        isAnimalRenderEnabled = config.get("render", "isRenderAnimal", true).getBoolean(true);
        isHumanRenderEnabled = config.get("render", "isRenderHuman", true).getBoolean(true);
        isCrystalRenderEnabled = config.get("render", "isRenderCrystal", true).getBoolean(true);
        isAnimalRotationEnabled = config.get("render", "isAnimalRotation", true).getBoolean(true);
        isHumanRotationEnabled = config.get("render", "isHumanRotation", true).getBoolean(true);
        isCrystalRotationEnabled = config.get("render", "isCrystalRotation", true).getBoolean(true);
        isAnimalRotateHead = config.get("render", "isAnimalRotateHead", true).getBoolean(true);
        isHumanRotateHead = config.get("render", "isHumanRotateHead", true).getBoolean(true);
        isRockNRoll = config.get("render", "isRockNRoll", true).getBoolean(true);
        config.save();
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // The GUI ID is not consulted, so any ID at a TileFarm position opens the farm screen;
        // otherwise null is returned and nothing opens.
        TileEntity te = world.func_147438_o(x, y, z);
        if (te != null && !te.func_145837_r()) {
            if (te instanceof TileFarm) return new GuiFarm(new ContainerMobFarm((TileFarm) te, player));
        }
        return null;
    }

    /**
     * The field is flipped, not set to value, so callers must pass the opposite of the current
     * flag: with isRockNRoll true, setProperty("isRockNRoll", false) leaves both the file and the
     * field false. An unknown name still writes and saves the property but changes no field.
     */
    public static void setProperty(String name, boolean value) {
        final Property property = config.get("render", name, true, "");
        property.set(value);
        changeValue(name);
        config.save();
    }

    /**
     * Names must match the config keys exactly; they differ from some field names, e.g.
     * "isRenderAnimal" drives isAnimalRenderEnabled.
     */
    private static void changeValue(String name) {
        switch (name) {
            case "isRenderAnimal":
                isAnimalRenderEnabled = !isAnimalRenderEnabled;
                break;
            case "isRenderHuman":
                isHumanRenderEnabled = !isHumanRenderEnabled;
                break;
            case "isRenderCrystal":
                isCrystalRenderEnabled = !isCrystalRenderEnabled;
                break;
            case "isAnimalRotation":
                isAnimalRotationEnabled = !isAnimalRotationEnabled;
                break;
            case "isHumanRotation":
                isHumanRotationEnabled = !isHumanRotationEnabled;
                break;
            case "isCrystalRotation":
                isCrystalRotationEnabled = !isCrystalRotationEnabled;
                break;
            case "isAnimalRotateHead":
                isAnimalRotateHead = !isAnimalRotateHead;
                break;
            case "isHumanRotateHead":
                isHumanRotateHead = !isHumanRotateHead;
                break;
            case "isRockNRoll":
                isRockNRoll = !isRockNRoll;
                break;
        }
    }

    /**
     * Safe to call repeatedly: each mob id gets at most one skin and one cloak request per map
     * entry. Ids listed in noSkins or noCloaks are never requested.
     */
    public static void updTextureMap() {
        for (final Mob mob : mobMap.values()) {
            if (mob.getRenderType() == RenderType.HUMAN) {
                if (!textureMap.noSkins.contains(mob.getId())) {
                    if (!textureMap.skinMap.containsKey(mob.getId())) {
                        // The null entry marks the id as requested before the download finishes,
                        // so a second call does not start a duplicate; a later step is expected to
                        // replace it with the real texture.
                        textureMap.skinMap.put(mob.getId(), null);
                        // Counted when the request starts, so with two new human mobs bufSkinCount
                        // rises by 2 at once, while bufSkinList grows only as each download
                        // completes.
                        bufSkinCount++;
                        SkinUtil.initSkinImage(mob.getId())
                                .thenAccept(bufferedImage -> bufSkinList.add(new BufImg(bufferedImage, mob.getId())))
                                .exceptionally(ex -> {
                                    // On failure the error is logged and no BufImg is added, so
                                    // the count stays ahead of the list for good and the null map
                                    // entry remains.
                                    ExtraMobFarm.getLogger().error(ex);
                                    return null;
                                });
                    }
                }
                if (!textureMap.noCloaks.contains(mob.getId())) {
                    if (!textureMap.cloakMap.containsKey(mob.getId())) {
                        textureMap.cloakMap.put(mob.getId(), null);
                        bufCloakCount++;
                        SkinUtil.initCloakImage(mob.getId())
                                .thenAccept(bufferedImage -> bufCloakList.add(new BufImg(bufferedImage, mob.getId())))
                                .exceptionally(ex -> {
                                    ExtraMobFarm.getLogger().error(ex);
                                    return null;
                                });
                    }
                }
            }
        }
    }

    /**
     * Pairs a downloaded image with the mob id it was requested for, because async completions
     * arrive in any order.
     */
    public static class BufImg {

        public BufferedImage buf;
        public String id;

        public BufImg(BufferedImage buf, String id) {
            this.buf = buf;
            this.id = id;
        }
    }
}
