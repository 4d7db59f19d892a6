/*
 * Base for the side-specific proxies: holds the static mob map and no-record list shared across
 * the mod, runs item and tile registration in preInit and registers itself as the GUI handler in
 * init. getSidedItem and getSidedClass map a common class to its client or server variant by
 * rewriting its package and name, so registration picks the right implementation for the running
 * side. Both GUI methods here return null, so no GUI opens unless a subclass overrides them.
 */
package ru.talvatia.extramobfarm.common.proxy;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.World;

import ru.talvatia.extramobfarm.ExtraMobFarm;
import ru.talvatia.extramobfarm.common.mob.Mob;
import ru.talvatia.extramobfarm.common.register.Register;
import ru.talvatia.extramobfarm.side.client.util.TextureMap;

public abstract class Proxy implements IGuiHandler {

    /**
     * Static, so every Proxy instance and PacketUpdateMobs share one map and one list. The map is
     * concurrent, since the client fills it on the network thread.
     */
    protected static Map<String, Mob> mobMap;
    /**
     * A plain list exposed through getNoRecordMobs; it has no locking of its own.
     */
    protected static List<String> noRecordMobs;

    public static TextureMap textureMap;
    public static CreativeTabs CREATIVE_TAB_EXTRA_MOB_FARM;

    static {
        mobMap = new ConcurrentHashMap<String, Mob>();
        noRecordMobs = new ArrayList<String>();

    }

    public Proxy() {
    }

    public void preInit(FMLPreInitializationEvent e) {
        // Registration runs first, in preInit, so the items and tile class exist before init and
        // before any packet arrives.
        Register.init();
    }

    public void init(FMLInitializationEvent e) {
        // GUIs are opened through this instance, so a subclass's overrides of the two
        // get*GuiElement methods take effect.
        NetworkRegistry.INSTANCE.registerGuiHandler(ExtraMobFarm.instance, this);
    }

    public void postInit(FMLPostInitializationEvent e) {

    }

    public void serverStarting(FMLServerStartingEvent e) {

    }

    /**
     * Example: for ItemMobCard in ru.talvatia.extramobfarm.common.item on the client, this loads
     * ru.talvatia.extramobfarm.side.client.item.CItemMobCard. Only the first "common" in the package
     * name is replaced.
     */
    public static Item getSidedItem(Class<?> clazz) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException,
            InstantiationException, IllegalAccessException {
        Side side = FMLCommonHandler.instance().getSide();

        // Sided variant lives in "side.<side>" instead of "common", prefixed with the side's initial
        Class<?> c = Class.forName(clazz
                .getPackage()
                .getName()
                .replaceFirst(
                        "common",
                        "side." + side.name()
                                .toLowerCase())
                + "." + side.name()
                .charAt(0) + clazz.getSimpleName());
        // The sided class needs a public no-argument constructor; each call builds a new instance.
        return (Item) c.getConstructor().newInstance();
    }

    /**
     * Same naming rule as getSidedItem but returns the class without instantiating it: for
     * TileFarm in ru.talvatia.extramobfarm.common.tile on the server it loads
     * ru.talvatia.extramobfarm.side.server.tile.STileFarm.
     */
    public static <T> Class<? extends T> getSidedClass(Class<T> clazz) throws ClassNotFoundException {

        Side side = FMLCommonHandler.instance().getSide();
        String oldPath = clazz.getPackage()
                .getName();
        String classPath = String.format("%s.%s%s", oldPath.replaceFirst("common", "side." + side.name()
                .toLowerCase()), side.name()
                .charAt(0), clazz.getSimpleName());
        // The cast is unchecked, so a loaded class that does not extend T is not caught here.
        return (Class<? extends T>) Class.forName(classPath);
    }

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }


    public static Map<String, Mob> getMobMap() {
        return mobMap;
    }

    public static List<String> getNoRecordMobs() {
        return noRecordMobs;
    }


}
