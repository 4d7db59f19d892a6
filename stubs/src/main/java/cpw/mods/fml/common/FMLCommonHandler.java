// Stand-in for FML (Minecraft 1.7.10 Forge): only what the mod and host.Launch use.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final EventBus bus = new EventBus();
    private Side side = Side.SERVER;

    public static FMLCommonHandler instance() { return INSTANCE; }

    public Side getSide() { return side; }

    /** Set by host.Launch before the mod is made. */
    public void setSide(Side side) { this.side = side; }

    public EventBus bus() { return bus; }
}
