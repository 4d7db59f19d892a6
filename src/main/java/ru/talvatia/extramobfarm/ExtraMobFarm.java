/*
 * Forge mod entry point that passes each lifecycle event to a proxy chosen for the running side.
 * FML fires preInit, init and postInit in that order, and fires serverStarting when a server
 * starts. Each handler hands its event to the proxy unchanged. preInit also initializes the sided
 * packet manager and stores the mod logger, and the static getters expose both to the rest of the
 * mod.
 */
package ru.talvatia.extramobfarm;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import org.apache.logging.log4j.Logger;

import ru.talvatia.extramobfarm.common.network.PacketManager;
import ru.talvatia.extramobfarm.common.proxy.Proxy;

@Mod(modid = Reference.MOD_ID, name = Reference.MOD_NAME, version = Reference.MOD_VERSION, useMetadata = true, dependencies = Reference.MOD_DEPEND)
public class ExtraMobFarm {
    @Mod.Instance(value = Reference.MOD_ID)
    public static ExtraMobFarm instance;

    /**
     * FML injects an instance of either the client or the server class here, depending on the
     * running side, before any event handler runs.
     */
    @SidedProxy(
        clientSide = "ru.talvatia.extramobfarm.side.client.proxy.CProxy",
        serverSide = "ru.talvatia.extramobfarm.side.server.proxy.SProxy"
    )
    private static Proxy proxy;

    @SidedProxy(
            clientSide = "ru.talvatia.extramobfarm.side.client.network.CPacketManager",
            serverSide = "ru.talvatia.extramobfarm.side.server.network.SPacketManager"
    )
    private static PacketManager packetManager;

    private static Logger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        proxy.preInit(e);
        packetManager.init();
        // The logger is stored last, so getLogger still returns null while proxy.preInit and
        // packetManager.init are running.
        logger = e.getModLog();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        proxy.init(e);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e) {
        proxy.postInit(e);
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent e) {
        proxy.serverStarting(e);
    }

    public static PacketManager getPacketManager() { return packetManager; }

    public static Logger getLogger() { return logger; }
}
