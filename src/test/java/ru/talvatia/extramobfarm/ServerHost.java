/*
 * Starts a server-side load of the mod with a given config directory, keeps the overworld, and
 * gives tests short steps for placing a farm, building a mob card and advancing world ticks.
 */
package ru.talvatia.extramobfarm;

import cpw.mods.fml.relauncher.Side;

import host.Launch;

import java.io.File;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

import ru.talvatia.extramobfarm.common.item.Items;
import ru.talvatia.extramobfarm.common.register.Register;
import ru.talvatia.extramobfarm.side.server.tile.STileFarm;

/** The mod loaded on the server as host.Launch loads it, and the game's steps the server tests take. */
final class ServerHost {
    static WorldServer world;

    static void start(File configDir) throws Exception {
        Launch.start(Side.SERVER, configDir);
        world = DimensionManager.getWorld(0);
    }

    static STileFarm farm(int x) {
        // Every farm sits at y 64, z 0, so tests tell farms apart by x. The cast expects the
        // server-side STileFarm.
        world.func_147449_b(x, 64, 0, Register.blockFarm);
        return (STileFarm) world.func_147438_o(x, 64, 0);
    }

    static ItemStack card(String id) {
        // Damage 1 and an "id" tag naming the mob, which is the key STileFarm reads from the card.
        ItemStack card = new ItemStack(Items.mobCard.func_77973_b(), 1, 1);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("id", id);
        card.func_77982_d(tag);
        return card;
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.func_72835_b();
    }
}
