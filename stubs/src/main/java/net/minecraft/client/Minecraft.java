// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use. It draws nothing.
package net.minecraft.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.io.FileNotFoundException;
import java.io.InputStream;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.world.World;

/** The client: its player in a remote world, the texture manager, the font and the screen shown. */
public class Minecraft {
    private static Minecraft field_71432_P;

    public final EntityClientPlayerMP field_71439_g = new EntityClientPlayerMP(new World(0, true));
    public final TextureManager field_71446_o = new TextureManager();
    public final FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;
    /** Finds assets/<domain>/<path> on the classpath. */
    private final IResourceManager field_110451_am = location -> {
        InputStream in = Minecraft.class.getResourceAsStream("/assets/" + location.func_110624_b() + "/" + location.func_110623_a());
        if (in == null) throw new FileNotFoundException(location.toString());
        return () -> in;
    };

    public Minecraft() { field_71432_P = this; }

    public static Minecraft func_71410_x() { return field_71432_P; }

    public IResourceManager func_110442_L() { return field_110451_am; }

    /** Shows the screen at the scaled size of an 854x480 window. */
    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) screen.func_146280_a(this, 427, 240);
    }

    /** One client tick: the screen, the world, then the player's tick. */
    public void func_71407_l() {
        if (field_71462_r != null) field_71462_r.func_73876_c();
        field_71439_g.field_70170_p.func_72835_b();
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, field_71439_g));
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, field_71439_g));
    }
}
