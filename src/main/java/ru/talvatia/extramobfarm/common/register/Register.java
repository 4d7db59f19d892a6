/*
 * Registers the farm block, its tile entity and the two card items with the game registry,
 * choosing the client or server variant of each item and of the tile class through the Proxy
 * lookups. The resulting item stacks are published in Items for later code such as the mob update
 * packet.
 */
package ru.talvatia.extramobfarm.common.register;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.crash.CrashReport;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ReportedException;

import ru.talvatia.extramobfarm.common.block.BlockFarm;
import ru.talvatia.extramobfarm.common.item.ItemCheckCard;
import ru.talvatia.extramobfarm.common.item.ItemMobCard;
import ru.talvatia.extramobfarm.common.item.Items;
import ru.talvatia.extramobfarm.common.proxy.Proxy;
import ru.talvatia.extramobfarm.common.tile.TileFarm;

public class Register {

    public static final Block blockFarm = new BlockFarm();
    public static Class<? extends TileEntity> tileFarm;

    public static void init() {
        Item itemMobCard;
        Item itemCheckCard;
        try {
            itemMobCard = Proxy.getSidedItem(ItemMobCard.class);
            itemCheckCard = Proxy.getSidedItem(ItemCheckCard.class);
            tileFarm = Proxy.getSidedClass(TileFarm.class);
        } catch (Exception e) {
            // Any lookup failure, such as a missing sided class, becomes a crash report, so
            // loading stops.
            throw new ReportedException(new CrashReport("Sided register", e));
        }

        GameRegistry.registerBlock(blockFarm, "BlockMobFarm");
        GameRegistry.registerTileEntity(tileFarm, "TileMobFarm");
        GameRegistry.registerItem(itemMobCard, "ItemMobCard");
        GameRegistry.registerItem(itemCheckCard, "ItemCheckCard");

        // Must be set before a PacketUpdateMobs is decoded, since decoding reads the card item
        // from here.
        Items.mobCard = new ItemStack(itemMobCard);
        Items.itemCheck = new ItemStack(itemCheckCard);

    }
}
