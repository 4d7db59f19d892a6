/*
 * Describes one possible mob drop: an item id string, a chance, a count and optional NBT text,
 * resolved once in the constructor into the ItemStack that getResult returns. findResult splits
 * the id into mod, item and optional meta parts, looks the item up through GameRegistry, applies
 * the compound parsed by read, and leaves the result null when the lookup finds nothing or the
 * item is the fallback one.
 */
package ru.talvatia.extramobfarm.common.mob;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.crash.CrashReport;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ReportedException;

import ru.talvatia.extramobfarm.ExtraMobFarm;

public class MobDrop
{

    private final int chance;
    private final int count;
    private ItemStack result;
    private final String itemID;
    private final String nbt;

    public MobDrop(String itemID, int chance, int count, String nbt)
    {
        this.chance = chance;
        this.count = count;
        this.itemID = itemID;
        this.nbt = nbt;
        // Must run after count and nbt are assigned, because findResult reads both fields to build
        // the stack.
        findResult(this.itemID);
    }

    private void findResult(String id)
    {
        ItemStack itemStack = null;
        String modID = "minecraft";
        String itemID = "dirt";
        String itemMeta = null;
        if (id.contains(":"))
        {
            // Example: "mod:item:3" gives mod "mod", item "item" and meta 3; with two parts meta
            // stays 0, and with four or more parts the meta part is ignored.
            final String[] split = id.split(":");
            modID = split[0];
            itemID = split[1];
            if (split.length == 3)
            {
                itemMeta = split[2];
            }
        }
        final Item item = GameRegistry.findItem(modID, itemID);
        if (item != null)
        {
            int meta = 0;
            if (itemMeta != null)
            {
                try
                {
                    meta = Integer.parseInt(itemMeta);
                }
                catch (Exception e)
                {
                    ExtraMobFarm.getLogger().warn(e.getMessage());
                }
            }
            itemStack = new ItemStack(item, count, meta);
        }

        if (itemStack != null)
        {
            if (nbt != null)
            {
                itemStack.func_77982_d(read());
            }

            // Dirt is the fallback for ids without a mod prefix and yields no drop
            if (itemStack.func_77973_b() == Item.func_150898_a(Blocks.field_150346_d))
            {
                itemStack = null;
            }
        }
        result = itemStack;
    }

    /**
     * Parses the stored NBT text; text that fails to parse or is not a compound raises a
     * ReportedException, which escapes the constructor when findResult calls this.
     */
    public NBTTagCompound read()
    {
        try
        {
            final NBTBase nbtbase = JsonToNBT.func_150315_a(nbt);

            if (!(nbtbase instanceof NBTTagCompound))
            {
                throw new ReportedException(CrashReport.func_85055_a(new RuntimeException(), "Invalid NBT not instanceof NBTTagCompound"));
            }
            else
            {
                return (NBTTagCompound) nbtbase;
            }
        }
        catch (NBTException nbtexception)
        {
            throw new ReportedException(CrashReport.func_85055_a(nbtexception, "Invalid NBT"));
        }
    }

    public ItemStack getResult()
    {
        return result;
    }

    public int getChance()
    {
        return chance;
    }

    public String getItemID()
    {
        return itemID;
    }

    public int getCount()
    {
        return count;
    }

    public String getNbt()
    {
        return nbt;
    }
}
