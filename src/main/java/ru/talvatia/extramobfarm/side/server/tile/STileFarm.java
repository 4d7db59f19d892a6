/*
 * Runs the farm's server tick. Each tick it matches the card in slot 0 against the proxy's mob
 * map. While the same card stays, it counts recording ticks; once recording completes it copies
 * the mob's settings into tile fields. After that it takes one production step per 20 ticks and
 * rolls each drop into the output slots. reset and sendUpdate push changes to clients through the
 * packet built at the end.
 */
package ru.talvatia.extramobfarm.side.server.tile;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;

import ru.talvatia.extramobfarm.common.item.ItemMobCard;
import ru.talvatia.extramobfarm.common.mob.Mob;
import ru.talvatia.extramobfarm.common.mob.MobDrop;
import ru.talvatia.extramobfarm.common.proxy.Proxy;
import ru.talvatia.extramobfarm.common.tile.TileFarm;

/**
 * Server-side tile. It records the mob named by the card in slot 0 and then produces its drops
 * into slots 1 to 12.
 */
public class STileFarm extends TileFarm
{
	/**
	 * Ticks since progressProduction last grew
	 */
	private int ticks = 0;

	@Override
	public void func_145845_h()
	{
		super.func_145845_h();
		// Clients run only the superclass tick.
		if (field_145850_b.field_72995_K)
			return;

		ItemStack card = inventory[0];
		NBTTagCompound tag = card != null && card.func_77973_b() instanceof ItemMobCard ? card.func_77978_p() : null;
		String id = tag != null ? tag.func_74779_i("id") : null;
		Mob found = id != null && !Proxy.getNoRecordMobs().contains(id) ? Proxy.getMobMap().get(id) : null;

		if (found == null)
		{
			// It resets only when there is something to forget, so an empty or unusable slot does
			// not send a block update every tick.
			if (prevCard != null || isMobRecorded)
			{
				reset(null);
			}
			return;
		}

		// prevCard is a copy, so any change to the slot's stack makes them differ. A new card
		// spends its first tick only on reset and starts counting on the next tick.
		if (!ItemStack.func_77989_b(prevCard, card))
		{
			reset(card.func_77946_l());
		}
		else if (!isMobRecorded)
		{
			// The count rises by one per tick until durationRecording is reached.
			if (++progressRecording >= durationRecording)
			{
				isMobRecorded = true;
				mob = found;
				outputTime = mob.getOutputTime();
				isRotateModel = mob.isRotateModel();
				rotationModelSpeed = mob.getRotateModelSpeed();
				isRotateHead = mob.isRotateHead();
				rotationHeadTimeStart = mob.getRotateHeadTimeStart();
				rotationHeadSpeed = mob.getRotateHeadSpeed();
				rotationHeadMaxPos = mob.getRotateHeadMaxPos();
				rotationHeadPauseLimit = mob.getRotateHeadPauseTime();
				isRockNRollEnabled = mob.isRockNRollEnabled();
				rockLimit = mob.getRockLimit();
				rotationArmSpeed = mob.getRotationRockArmSpeed();
				rotationRockArmMaxPos = mob.getRotationRockArmMaxPos();
				rockHeadSpeed = mob.getRockHeadSpeed();
				rockHeadMaxPos = mob.getRockHeadMaxPos();
				rockHeadMaxCounter = mob.getRockHeadMaxCounter();
				sendUpdate();
			}
		}
		else if (++ticks >= 20)
		{
			ticks = 0;
			if (++progressProduction >= outputTime)
			{
				progressProduction = 0;
				for (MobDrop drop : mob.getMobDropList())
				{
					// nextInt(1000) gives 0 to 999, so chance is per thousand: 250 drops a quarter
					// of the time, and 1000 or more drops every time.
					if (drop.getResult() != null && field_145850_b.field_73012_v.nextInt(1000) < drop.getChance())
						output(drop.getResult().func_77946_l());
				}
				func_70296_d();
			}
		}
	}

	/**
	 * Forgets the recording and remembers card (may be null) as the card now being recorded.
	 */
	private void reset(ItemStack card)
	{
		prevCard = card;
		isMobRecorded = false;
		mob = null;
		progressRecording = 0;
		progressProduction = 0;
		ticks = 0;
		sendUpdate();
	}

	/**
	 * The whole stack goes onto a slot holding the same item and tag with room for all of it,
	 * else into the first empty output slot, else it is lost.
	 */
	private void output(ItemStack stack)
	{
		int empty = -1;
		// The first slot with room wins at once, even when an empty slot comes before it.
		for (int i = 1; i < inventory.length; i++)
		{
			ItemStack slot = inventory[i];
			if (slot == null)
			{
				if (empty < 0)
					empty = i;
			}
			else if (slot.func_77969_a(stack) && ItemStack.func_77970_a(slot, stack)
					&& slot.field_77994_a + stack.field_77994_a <= Math.min(slot.func_77976_d(), func_70297_j_()))
			{
				slot.field_77994_a += stack.field_77994_a;
				return;
			}
		}
		// Slot 0 is never a candidate, so a positive index means an empty output slot was found.
		if (empty > 0)
			inventory[empty] = stack;
	}

	private void sendUpdate()
	{
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		func_70296_d();
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound tag = new NBTTagCompound();
		// The packet carries the same tag that func_145841_b writes for saving, so clients receive
		// the recorded mob in full.
		func_145841_b(tag);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, tag);
	}
}
