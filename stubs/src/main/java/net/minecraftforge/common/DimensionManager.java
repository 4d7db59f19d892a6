// Stand-in for Forge (Minecraft 1.7.10): only what the mod and host.Launch use.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldServer;

public class DimensionManager {
    private static final Map<Integer, WorldServer> worlds = new HashMap<Integer, WorldServer>();

    public static void setWorld(int id, WorldServer world) { worlds.put(id, world); }

    public static WorldServer getWorld(int id) { return worlds.get(id); }
}
