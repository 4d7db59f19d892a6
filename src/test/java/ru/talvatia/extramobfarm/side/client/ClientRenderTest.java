/*
 * Checks the farm's client renderer on a client host: a HUMAN mob's head turn and the rocking that
 * follows it, an ANIMAL entity drawn with the farm's head angle, and the farm block drawn as an
 * inventory item. The animation state lives on the TileFarm and advances across both draw calls
 * and client ticks, so the tests alternate the two.
 */
package ru.talvatia.extramobfarm.side.client;

import static org.junit.Assert.*;
import static ru.talvatia.extramobfarm.common.tile.Farm.*;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.relauncher.Side;
import host.Launch;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.GL11;
import ru.talvatia.extramobfarm.common.mob.RenderType;
import ru.talvatia.extramobfarm.common.register.Register;
import ru.talvatia.extramobfarm.common.tile.TileFarm;
import ru.talvatia.extramobfarm.side.client.tile.CTileFarm;

public class ClientRenderTest {
    @ClassRule public static TemporaryFolder dir = new TemporaryFolder();

    @BeforeClass public static void load() throws Exception { Launch.start(Side.CLIENT, dir.getRoot()); }

    /** A recorded farm of a mob with short head timings, past its start wait. */
    private static TileFarm farm(int x, String id, RenderType type) {
        // The mob is recorded and real, production progress is 0, and the helper sets short head
        // timings.
        TileFarm t = place(x, 0, 0, server(mob(id, type, true), 0));
        t.rotationHeadTimer = 1;
        return t;
    }

    /**
     * Finds the renderer bound to CTileFarm or its nearest superclass and renders the tile at the
     * origin with partial tick 0.
     */
    private static void draw(TileFarm t) { ClientRegistry.getRenderer(CTileFarm.class).func_147500_a(t, 0, 0, 0, 0); }

    @Test public void humanTurnsHeadThenRocks() throws Exception {
        TileFarm t = farm(0, "Wanderer7", RenderType.HUMAN);
        float max = 0;
        // rockLimit 1: one head turn, then rock'n'roll after its one-second start wait
        for (int i = 0; i < 1000 && t.rotationArmPos == 0; i++) {
            // Drawing and ticking alternate, up to 1000 steps of 5 ms, until the arm moves. The
            // largest head angle seen along the way is kept.
            draw(t);
            MC.func_71407_l();
            max = Math.max(max, Math.abs(t.rotationHeadPos));
            Thread.sleep(5);
        }
        // The head turn peaks at exactly 12 in either direction.
        assertEquals(12, max, 0);
        assertTrue(t.isRockNRollTime);
        // The arm moves only once the rock flag is set, which shows that the head turn came first.
        assertTrue(t.rotationArmPos > 0);
    }

    @Test public void animalIsDrawnWithItsTurningHead() {
        TileFarm t = farm(1, "Pig", RenderType.ANIMAL);
        // This is the entity that the renderer draws for an ANIMAL mob.
        EntityPig pig = (EntityPig) t.getEntityAnimal();
        // Four draw and tick pairs give the head time to move away from 0.
        for (int i = 0; i < 4; i++) {
            draw(t);
            MC.func_71407_l();
        }
        draw(t);
        assertTrue(t.rotationHeadPos > 0);
        // The renderer copies the farm's head angle into the pig's field_70759_as.
        assertEquals(t.rotationHeadPos, pig.field_70759_as, 0);
    }

    @Test public void itemRendererDrawsTheBlock() {
        ItemStack s = new ItemStack(Register.blockFarm);
        MC.field_71446_o.bound.clear();
        while (GL11.glGetError() != 0) ;
        MinecraftForgeClient.getItemRenderer(s, ItemRenderType.INVENTORY).renderItem(ItemRenderType.INVENTORY, s);
        // The texture bound is the mod's block texture.
        assertTrue(MC.field_71446_o.bound.contains(new ResourceLocation("extramobfarm", "textures/blocks/extramobfarm.png")));
        assertEquals(0, GL11.glGetError());
    }
}
