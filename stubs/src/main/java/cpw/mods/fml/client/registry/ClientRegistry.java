// Stand-in for FML (Minecraft 1.7.10 Forge): only what the mod and host.Launch use.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    public static final Map<Class<?>, TileEntitySpecialRenderer> renderers = new LinkedHashMap<Class<?>, TileEntitySpecialRenderer>();

    public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileEntityClass, TileEntitySpecialRenderer specialRenderer) {
        renderers.put(tileEntityClass, specialRenderer);
    }

    /** The renderer bound to the tile's class or the nearest superclass, as the game finds it. */
    public static TileEntitySpecialRenderer getRenderer(Class<?> tileEntityClass) {
        for (Class<?> c = tileEntityClass; c != null; c = c.getSuperclass()) {
            if (renderers.containsKey(c)) return renderers.get(c);
        }
        return null;
    }
}
