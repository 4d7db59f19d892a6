// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;

/** Blocks and tile entities by position (air is no entry), spawned entities and the world's time. */
public class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final WorldProvider field_73011_w = new WorldProvider();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    /** The positions whose tile has changed since the host last sent their description packets. */
    public final List<int[]> changed = new ArrayList<int[]>();
    private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
    private final Map<List<Integer>, TileEntity> tiles = new HashMap<List<Integer>, TileEntity>();
    private long time;

    public World(int dimension, boolean remote) {
        field_73011_w.field_76574_g = dimension;
        field_72995_K = remote;
    }

    private static List<Integer> pos(int x, int y, int z) { return java.util.Arrays.asList(x, y, z); }

    public Block func_147439_a(int x, int y, int z) { return blocks.get(pos(x, y, z)); }

    /** Sets the block (null for air); the old block's breakBlock runs, and a container block makes its tile. */
    public boolean func_147449_b(int x, int y, int z, Block block) {
        Block old = blocks.get(pos(x, y, z));
        if (old != null && old != block) old.func_149749_a(this, x, y, z, old, 0);
        if (block == null) blocks.remove(pos(x, y, z));
        else blocks.put(pos(x, y, z), block);
        if (block instanceof ITileEntityProvider && old != block) func_147455_a(x, y, z, ((ITileEntityProvider) block).func_149915_a(this, 0));
        return true;
    }

    public boolean func_147468_f(int x, int y, int z) { return func_147449_b(x, y, z, null); }

    public TileEntity func_147438_o(int x, int y, int z) { return tiles.get(pos(x, y, z)); }

    public void func_147455_a(int x, int y, int z, TileEntity te) {
        te.func_145834_a(this);
        te.field_145851_c = x;
        te.field_145848_d = y;
        te.field_145849_e = z;
        tiles.put(pos(x, y, z), te);
    }

    public void func_147475_p(int x, int y, int z) {
        TileEntity te = tiles.remove(pos(x, y, z));
        if (te != null) te.func_145843_s();
    }

    public boolean func_72838_d(Entity entity) { return field_72996_f.add(entity); }

    public void func_147471_g(int x, int y, int z) { changed.add(new int[] {x, y, z}); }

    public long func_72820_D() { return time; }

    /** One tick: the time advances and every tile entity updates. */
    public void func_72835_b() {
        time++;
        for (TileEntity te : new ArrayList<TileEntity>(tiles.values())) {
            if (!te.func_145837_r()) te.func_145845_h();
        }
    }
}
