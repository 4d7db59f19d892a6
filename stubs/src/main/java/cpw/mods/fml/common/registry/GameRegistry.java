// Stand-in for FML (Minecraft 1.7.10 Forge): only what the mod and host.Launch use.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

/** Blocks and items by "modid:name"; it also holds the few vanilla ones the mod and its data name. */
public class GameRegistry {
    public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
    public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    /** Item ids, as an ItemStack writes them: the index in this list. */
    public static final List<Item> ids = new ArrayList<Item>();
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
    /** The mod whose registrations are running; host.Launch sets it. */
    public static String activeMod = "minecraft";

    static {
        registerBlock(Blocks.field_150346_d, "dirt");
        registerBlock(Blocks.field_150325_L, "wool");
        registerBlock(Blocks.field_150380_bt, "dragon_egg");
        for (String name : new String[] {"bone", "arrow", "porkchop", "leather", "ender_pearl", "gold_ingot", "experience_bottle", "diamond_sword"}) {
            registerItem(new Item().func_77625_d(name.equals("diamond_sword") ? 1 : name.equals("ender_pearl") ? 16 : 64).func_77655_b(name), name);
        }
    }

    public static Block registerBlock(Block block, String name) {
        blocks.put(activeMod + ":" + name, block);
        registerItem(new ItemBlock(block), name);
        return block;
    }

    public static void registerItem(Item item, String name) {
        items.put(activeMod + ":" + name, item);
        ids.add(item);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        tileEntities.put(id, tileEntityClass);
        TileEntity.func_145826_a(tileEntityClass, id);
    }

    public static Item findItem(String modId, String name) { return items.get(modId + ":" + name); }
}
