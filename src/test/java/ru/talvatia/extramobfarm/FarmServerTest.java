/*
 * Runs the farm's server behaviour in one loaded world: facing on placement, recording and
 * production timing, resets, the lock packet, shift-clicks, hopper access, NBT round trips and
 * breaking the block. The mod loads once per class into a temporary config folder, so the default
 * mob file is written fresh. Tests share that world and the static proxy lists, so each test uses
 * its own x position and restores anything it changes.
 */
package ru.talvatia.extramobfarm;

import static org.junit.Assert.*;
import static ru.talvatia.extramobfarm.ServerHost.*;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import cpw.mods.fml.common.registry.GameRegistry;

import ru.talvatia.extramobfarm.common.container.ContainerMobFarm;
import ru.talvatia.extramobfarm.common.network.message.PacketTileEntityEvent;
import ru.talvatia.extramobfarm.common.proxy.Proxy;
import ru.talvatia.extramobfarm.common.register.Register;
import ru.talvatia.extramobfarm.side.server.tile.STileFarm;

public class FarmServerTest {
    @ClassRule
    public static TemporaryFolder config = new TemporaryFolder();

    @BeforeClass
    public static void load() throws Exception {
        start(config.getRoot());
    }

    private static ItemStack bones(int count) {
        // Vanilla bones looked up by registry name, with damage 0.
        return new ItemStack(GameRegistry.findItem("minecraft", "bone"), count, 0);
    }

    private static STileFarm recorded(int x, String id) {
        STileFarm farm = farm(x);
        farm.func_70299_a(0, card(id));
        // Over these 201 ticks the first tick only stores the card; the rest count recording.
        tick(201);
        assertTrue(farm.isMobRecorded);
        return farm;
    }

    @Test
    public void placedFarmFacesItsPlacer() {
        STileFarm farm = farm(0);
        EntityPlayerMP placer = new EntityPlayerMP(world);
        // Placing again at the same spot runs the placement hook on the existing farm, so one tile
        // shows both facings.
        placer.field_70177_z = 90F;
        Register.blockFarm.func_149689_a(world, 0, 64, 0, placer, new ItemStack(Register.blockFarm));
        assertEquals(5, farm.getFacing());
        placer.field_70177_z = 180F;
        Register.blockFarm.func_149689_a(world, 0, 64, 0, placer, new ItemStack(Register.blockFarm));
        assertEquals(3, farm.getFacing());
    }

    @Test
    public void cardIsRecordedThenProducesIntoOutputs() {
        STileFarm farm = farm(2);
        farm.func_70299_a(0, card("Skeleton"));
        // The first tick went to reset, so after 150 ticks progressRecording is 149.
        tick(150);
        assertFalse(farm.isMobRecorded);
        assertTrue(farm.getProgressRecording() > 100);
        // The record of changed blocks is cleared so the next check counts only the update from
        // finishing the recording.
        world.changed.clear();
        tick(51);
        assertTrue(farm.isMobRecorded);
        assertEquals("Skeleton", farm.getMob().getId());
        assertEquals(60, farm.getTimerProduction());
        // There is exactly one block update, from sendUpdate when recording finishes.
        assertEquals(1, world.changed.size());
        NBTTagCompound sent = ((S35PacketUpdateTileEntity) farm.func_145844_m()).func_148857_g();
        assertTrue(sent.func_74767_n("mobRecorded"));
        assertEquals("Skeleton", sent.func_74775_l("mob").func_74779_i("mobId"));

        // One production step every 20 ticks, so 59 steps leave the timer at 1 and the outputs
        // still empty.
        tick(59 * 20);
        assertEquals(1, farm.getTimerProduction());
        assertNull(farm.func_70301_a(1));
        // The 60th step rolls the drops and sets progress back to 0.
        tick(20);
        assertEquals(0, farm.getProgressProduction());
        assertTrue(ItemStack.func_77989_b(bones(2), farm.func_70301_a(1)));
        // The second batch merges into slot 1 instead of going to the next empty slot.
        tick(60 * 20);
        assertTrue("the same item stacks onto its slot", ItemStack.func_77989_b(bones(4), farm.func_70301_a(1)));
    }

    @Test
    public void removedOrUnrecordableCardResetsTheFarm() {
        STileFarm farm = recorded(4, "Pig");
        // Taking the single card out empties slot 0, so the next tick finds no mob and resets.
        farm.func_70298_a(0, 1);
        tick(1);
        assertFalse(farm.isMobRecorded);
        assertNull(farm.getMob());
        assertEquals(0, farm.getProgressRecording());

        Proxy.getNoRecordMobs().add("Pig");
        try {
            farm.func_70299_a(0, card("Pig"));
            // A listed id never starts recording, and with nothing held and nothing recorded,
            // reset is never called.
            tick(300);
            assertFalse(farm.isMobRecorded);
            assertEquals(0, farm.getProgressRecording());
        } finally {
            // The no-record set is shared static state, so it is restored for the other tests.
            Proxy.getNoRecordMobs().remove("Pig");
        }
    }

    @Test
    public void lockPacketTogglesTheCardSlot() throws Exception {
        STileFarm farm = farm(6);
        farm.func_70299_a(0, card("Pig"));
        EntityPlayerMP player = new EntityPlayerMP(world);
        ContainerMobFarm container = new ContainerMobFarm(farm, player);
        SimpleNetworkWrapper net = ExtraMobFarm.getPacketManager().getINSTANCE();
        net.sent.clear();
        net.sendToServer(new PacketTileEntityEvent(world, 6, 64, 0));
        // These are the bytes the client would send, kept so the same packet can be delivered
        // twice.
        byte[] packet = net.sent.get(0).data;

        // Each delivery runs the Handler on the server side, which flips the lock.
        net.receive(packet, Side.SERVER, player);
        assertTrue(farm.isCardSlotBlocked);
        // While locked, the container's card slot refuses the player; the second delivery unlocks
        // it.
        assertFalse(container.func_75139_a(0).func_82869_a(player));
        net.receive(packet, Side.SERVER, player);
        assertTrue(container.func_75139_a(0).func_82869_a(player));
    }

    @Test
    public void shiftClickMovesCardsInAndOutputsOut() {
        STileFarm farm = farm(8);
        EntityPlayerMP player = new EntityPlayerMP(world);
        ContainerMobFarm container = new ContainerMobFarm(farm, player);
        player.field_71071_by.field_70462_a[9] = card("Pig");
        farm.func_70299_a(7, bones(5));

        // Container slot 13 holds the player's inventory index 9. Shift-clicking it moves the card
        // into the farm's card slot.
        container.func_82846_b(player, 13);
        assertEquals("Pig", farm.func_70301_a(0).func_77978_p().func_74779_i("id"));
        assertNull(player.field_71071_by.field_70462_a[9]);
        // Output slots stand in two rows, so container slot 2 holds the farm's slot 7.
        container.func_82846_b(player, 2);
        assertNull(farm.func_70301_a(7));
        assertTrue("onto the hotbar's last slot first", ItemStack.func_77989_b(bones(5), player.field_71071_by.field_70462_a[8]));
    }

    @Test
    public void hopperTakesOutputsOnly() {
        STileFarm farm = farm(10);
        ItemStack card = card("Pig");
        farm.func_70299_a(0, card);
        farm.func_70299_a(1, bones(3));
        // Every side exposes all 13 slots, but only outputs can be pulled, and nothing can be
        // pushed in, not even a card into slot 0.
        assertEquals(13, farm.func_94128_d(1).length);
        assertTrue(farm.func_102008_b(1, bones(3), 0));
        assertFalse(farm.func_102008_b(0, card, 0));
        assertFalse(farm.func_102007_a(0, card, 1));
        assertFalse(farm.func_102007_a(2, bones(1), 1));
    }

    @Test
    public void farmKeepsItsStateThroughNbt() {
        STileFarm farm = recorded(12, "NightOwl");
        farm.isCardSlotBlocked = true;
        farm.setFacing(4);
        NBTTagCompound tag = new NBTTagCompound();
        // The tag is written from one tile and read into a fresh, unplaced one, so everything
        // checked must come from the tag.
        farm.func_145841_b(tag);

        STileFarm loaded = new STileFarm();
        loaded.func_145839_a(tag);
        assertTrue(loaded.isMobRecorded && loaded.isCardSlotBlocked);
        assertEquals(4, loaded.getFacing());
        assertEquals(12, loaded.field_145851_c);
        assertEquals("NightOwl", loaded.func_70301_a(0).func_77978_p().func_74779_i("id"));
        assertEquals(farm.getMob().getOutputTime(), loaded.getTimerProduction());
        // The loaded mob is rebuilt from the tag, so its drop list and motion settings are
        // compared with the original.
        assertEquals(farm.getMob().getMobDropList().size(), loaded.getMob().getMobDropList().size());
        assertEquals(farm.getMob().getRockLimit(), loaded.rockLimit);
        assertEquals(farm.getMob().getRotateHeadPauseTime(), loaded.rotationHeadPauseLimit);
        assertEquals(farm.getMob().getRotationRockArmSpeed(), loaded.rotationArmSpeed, 0F);
    }

    @Test
    public void breakingTheBlockDropsWhatItHolds() {
        STileFarm farm = farm(14);
        farm.func_70299_a(0, card("Pig"));
        farm.func_70299_a(12, bones(7));
        // The entity list is cleared so that only the drops from breaking are counted.
        world.field_72996_f.clear();
        world.func_147468_f(14, 64, 0);
        assertNull(world.func_147438_o(14, 64, 0));
        assertEquals(2, world.field_72996_f.size());
        // Drops come out in slot order: the card from slot 0 first, then the bones from slot 12.
        assertEquals("Pig", ((EntityItem) world.field_72996_f.get(0)).func_92059_d().func_77978_p().func_74779_i("id"));
        assertTrue(ItemStack.func_77989_b(bones(7), ((EntityItem) world.field_72996_f.get(1)).func_92059_d()));
    }
}
