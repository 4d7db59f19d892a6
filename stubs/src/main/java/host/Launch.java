// Stand-in for the game's loading of the mod (FML's part): side, config folder, proxies, the mod's events. Not part of the mod.
package host;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.util.StatCollector;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

import ru.talvatia.extramobfarm.ExtraMobFarm;
import ru.talvatia.extramobfarm.common.proxy.Proxy;

/** {@code Launch client|server}: loads the mod on that side as the game does, prints what it registered and exits. */
public final class Launch {
    private static Side side;
    private static File configDir;

    public static void main(String[] args) throws Exception {
        start(Side.valueOf(args[0].toUpperCase()), new File("run/config"));
        report();
        System.exit(0);
    }

    /** Every step in the game's order: the mod is then loaded on that side. */
    public static ExtraMobFarm start(Side side, File configDir) throws Exception {
        setSide(side, configDir);
        if (side == Side.CLIENT) openWindow();
        else DimensionManager.setWorld(0, new WorldServer(0));
        ExtraMobFarm mod = createMod();
        fire(mod, new FMLPreInitializationEvent(configDir, modId()));
        fire(mod, new FMLInitializationEvent());
        fire(mod, new FMLPostInitializationEvent());
        if (side == Side.SERVER) fire(mod, new FMLServerStartingEvent());
        return mod;
    }

    public static void setSide(Side side, File configDir) {
        Launch.side = side;
        Launch.configDir = configDir;
        configDir.mkdirs();
        FMLCommonHandler.instance().setSide(side);
    }

    /** The game's window: hidden, with a current GL context; then the client with its player in a remote world. */
    public static void openWindow() {
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start: is there a display (Xvfb)?");
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        long window = GLFW.glfwCreateWindow(854, 480, "Minecraft 1.7.10", 0, 0);
        if (window == 0) throw new IllegalStateException("GLFW could not open the game's window");
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
        new Minecraft();
    }

    /** Makes the mod, sets its instance field and each sided proxy field to the class named for this side. */
    public static ExtraMobFarm createMod() throws Exception {
        ExtraMobFarm mod = new ExtraMobFarm();
        for (Field f : ExtraMobFarm.class.getDeclaredFields()) {
            f.setAccessible(true);
            if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (proxy != null) f.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
        }
        StatCollector.load(modId());
        GameRegistry.activeMod = modId();
        return mod;
    }

    /** Calls the mod's @Mod.EventHandler methods for this event. */
    public static void fire(Object mod, Object event) throws Exception {
        for (Method m : mod.getClass().getMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(mod, event);
        }
    }

    public static void report() {
        System.out.println(modId() + " loaded on the " + side.name().toLowerCase() + " side, config in " + configDir);
        System.out.println("blocks: " + GameRegistry.blocks.keySet());
        System.out.println("items: " + GameRegistry.items.keySet());
        System.out.println("tile entities: " + GameRegistry.tileEntities);
        System.out.println("GUI handlers: " + NetworkRegistry.INSTANCE.guiHandlers.values());
        for (SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.channels.values()) {
            System.out.println("network channel " + channel.name + ": messages " + channel.messages + ", handled on " + channel.sides);
        }
        if (side == Side.SERVER) System.out.println("mobs: " + Proxy.getMobMap().keySet() + ", not recordable: " + Proxy.getNoRecordMobs());
    }

    private static String modId() { return ExtraMobFarm.class.getAnnotation(Mod.class).modid(); }
}
