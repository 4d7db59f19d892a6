/*
 * Farm block entity with 13 slots that keeps a mob, recording and production progress counters, a
 * facing value, and many settings and timers for animating a rendered model. Both counters are
 * turned into capped 0–1 fractions and remaining-time figures for display. Saving writes the
 * counters, the previous card, the mob and the animation settings on top of the inventory, and
 * loading reads the counters, card and settings back. Runtime animation state such as timers,
 * positions, flags and textures is never saved.
 */
package ru.talvatia.extramobfarm.common.tile;

import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.talvatia.extramobfarm.common.mob.Mob;

public class TileFarm extends TileBase
{
	/**
	 * Field for animation, recording, play animal, etc
	 */
	protected Mob mob = null;
	/**
	 * Ticks spent recording; may pass durationRecording, since the level getter caps at 1 and the
	 * timer at 0.
	 */
	protected int progressRecording = 0;
	protected ItemStack prevCard;
	/**
	 * Recording length in ticks: 200 ticks, shown as 10 seconds by getTimerRecording.
	 */
	protected final int durationRecording = 200;
	/**
	 * True if mob is recorded
	 */
	public boolean isMobRecorded = false;
	/**
	 * Production length in ticks; it divides progressProduction, so it must stay positive for the
	 * level fraction to mean anything.
	 */
	protected int outputTime = 100;
	protected int progressProduction = 0;
	protected int facing = 1;

	/**
	 * These three are neither saved nor loaded; they are read through getSkin, getCloak and
	 * getEntityAnimal.
	 */
	protected DynamicTexture skin;
	protected DynamicTexture cloak;
	protected Entity entityAnimal;

	/**
	 * Rectangular model coordinates
	 */
	public float pos;

	/**
	 * Timer for the player model render
	 */
	public long timer = 0;
	public long cachedTime;


	/**
	 * Rotating the model
	 */
	public boolean isRotateModel = false;
	/**
	 * Rotating the model speed
	 */
	public float rotationModelSpeed = 1.5F;



	/**
	 * Enable rotating head
	 */
	public boolean isRotateHead = true;
	/**
	 * Degree of rotation for head
	 */
	public float rotationHeadPos = 0F;
	/**
	 * Seconds after entity spawn rotation begins
	 */
	public int rotationHeadTimeStart = 10;
	/**
	 * Timer for head rotating
	 */
	public int rotationHeadTimer = 0;
	/**
	 * Max degree of head rotating
	 */
	public float rotationHeadMaxPos = 12F;
	/**
	 * Speed of head rotating
	 */
	public float rotationHeadSpeed = 1.5F;
	/**
	 * Timer for head pause
	 */
	public long rotationHeadPauseTimer = 0;
	/**
	 * Limit for head pause
	 * (pause duration * 20)
	 */
	public int rotationHeadPauseLimit = 750;
	/**
	 * Reverse rotation
	 */
	public boolean reverseHead = false;
	/**
	 * Need to finish rotating head
	 */
	public boolean needFinishWithHead = false;



	/**
	 * Enable rock 'n' roll
	 */
	public boolean isRockNRollEnabled = true;
	/**
	 * Counter for arm rotating
	 */
	public int rockCounter;
	/**
	 * Animation is started
	 */
	public boolean isRockNRollTime = false;
	/**
	 * Limit for arm rotating
	 */
	public int rockLimit = 6;
	/**
	 * Degree of left arm rotation
	 */
	public float rotationArmPos;
	/**
	 * Max degree of arm rotation
	 */
	public float rotationRockArmMaxPos = 150F;
	/**
	 * Speed of arm rotating
	 */
	public float rotationArmSpeed = 30F;
	/**
	 * For animation arms
	 */
	public boolean needUpArm = true;
	/**
	 * For animation arms
	 */
	public boolean needDownArm = false;
	/**
	 * Rock head speed
	 */
	public float rockHeadSpeed = 8F;
	/**
	 * Max degree of head rotating
	 */
	public float rockHeadMaxPos = 36F;
	/**
	 * Counter for head rotating
	 */
	public int rockHeadCounter = 0;
	/**
	 * Limit for head rotating
	 */
	public int rockHeadMaxCounter = 6;



	public TileFarm()
	{
		// Thirteen slots; as in the base class, only slot 0 accepts a mob card.
		super(13);
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);

		tag.func_74768_a("progressRecording", this.progressRecording);
		// The card is written as its own compound only when present.
		if (prevCard != null)
		{
			NBTTagCompound cardTag = new NBTTagCompound();
			prevCard.func_77955_b(cardTag);
			tag.func_74782_a("prevCard", cardTag);
		}
		tag.func_74757_a("mobRecorded", this.isMobRecorded);
		tag.func_74768_a("outputTime", outputTime);
		tag.func_74768_a("progressProduction", progressProduction);
		tag.func_74768_a("facing", facing);

		tag.func_74757_a("isRotateModel", isRotateModel);
		tag.func_74776_a("rotationSpeed", rotationModelSpeed);

		tag.func_74757_a("isRotateHead", isRotateHead);
		// Several int settings, such as this one and rockLimit, are written as floats and read
		// back with the integer getter, which accepts any numeric tag, so 10 round-trips as 10.
		tag.func_74776_a("rotationHeadTimeStart", rotationHeadTimeStart);
		tag.func_74776_a("rotationHeadSpeed", rotationHeadSpeed);
		tag.func_74776_a("rotationHeadPauseLimit", rotationHeadPauseLimit);
		tag.func_74776_a("rotationHeadMaxPos", rotationHeadMaxPos);

		tag.func_74757_a("isRockNRollEnabled", isRockNRollEnabled);
		tag.func_74776_a("rockLimit", rockLimit);
		tag.func_74776_a("rotationRockArmMaxPos", rotationRockArmMaxPos);
		tag.func_74776_a("rotationArmSpeed", rotationArmSpeed);
		tag.func_74776_a("rockHeadMaxPos", rockHeadMaxPos);
		tag.func_74776_a("rockHeadSpeed", rockHeadSpeed);
		tag.func_74776_a("rockHeadMaxCounter", rockHeadMaxCounter);

		// Nothing is written when no mob is held.
		if (mob != null)
		{
			NBTTagCompound mobTag = new NBTTagCompound();
			mob.writeToNBT(mobTag);
			tag.func_74782_a("mob", mobTag);
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);

		this.progressRecording = tag.func_74762_e("progressRecording");
		// A missing prevCard key yields an empty compound here rather than null.
		NBTTagCompound cardTag = tag.func_74775_l("prevCard");
		this.prevCard = ItemStack.func_77949_a(cardTag);
		this.isMobRecorded = tag.func_74767_n("mobRecorded");
		outputTime = tag.func_74762_e("outputTime");
		progressProduction = tag.func_74762_e("progressProduction");
		facing = tag.func_74762_e("facing");

		mob = Mob.readFromNBT(tag);

		// Keys absent from a save read as 0 or false, replacing the field defaults; isRotateHead
		// would become false and rotationModelSpeed 0.
		isRotateModel = tag.func_74767_n("isRotateModel");
		rotationModelSpeed = tag.func_74760_g("rotationSpeed");

		isRotateHead = tag.func_74767_n("isRotateHead");
		rotationHeadTimeStart = tag.func_74762_e("rotationHeadTimeStart");
		rotationHeadSpeed = tag.func_74760_g("rotationHeadSpeed");
		rotationHeadPauseLimit = tag.func_74762_e("rotationHeadPauseLimit");
		rotationHeadMaxPos = tag.func_74760_g("rotationHeadMaxPos");

		isRockNRollEnabled = tag.func_74767_n("isRockNRollEnabled");
		rockLimit = tag.func_74762_e("rockLimit");
		rotationRockArmMaxPos = tag.func_74760_g("rotationRockArmMaxPos");
		rotationArmSpeed = tag.func_74760_g("rotationArmSpeed");
		rockHeadMaxPos = tag.func_74760_g("rockHeadMaxPos");
		rockHeadSpeed = tag.func_74760_g("rockHeadSpeed");
		rockHeadMaxCounter = tag.func_74762_e("rockHeadMaxCounter");
	}

	public int getProgressRecording()
	{
		return progressRecording;
	}

	public void setProgressRecording(int progressRecording)
	{
		this.progressRecording = progressRecording;
	}

	/**
	 * Fraction of recording done, capped at 1: 50 of 200 ticks gives 0.25, and 260 gives 1.0.
	 */
	public float getProgressRecordingLevel()
	{
		float f = this.progressRecording / (float)this.durationRecording;

		if (f > 1.0F)
			f = 1.0F;

		return f;
	}

	/**
	 * Remaining recording time in whole seconds at 20 ticks per second, floored and never
	 * negative: 200 − 50 = 150 ticks gives 7.
	 */
	public int getTimerRecording()
	{
		return Math.max((durationRecording - progressRecording) / 20, 0);
	}

	/**
	 * Remaining production time in ticks, not seconds, floored at 0: outputTime 100 and progress
	 * 30 give 70.
	 */
	public int getTimerProduction()
	{
		return Math.max(outputTime - progressProduction, 0);
	}

	/**
	 * Production fraction capped at 1: 30 of 100 gives 0.3.
	 */
	public float getProductionProgressLevel()
	{
		return Math.min((float) this.progressProduction / this.outputTime, 1.0F);
	}

	public int getProgressProduction()
	{
		return progressProduction;
	}

	public void setProgressProduction(int progressProduction)
	{
		this.progressProduction = progressProduction;
	}

	public Mob getMob()
	{
		return mob;
	}

	public Entity getEntityAnimal()
	{
		return entityAnimal;
	}

	public DynamicTexture getSkin()
	{
		return skin;
	}

	public DynamicTexture getCloak()
	{
		return cloak;
	}

	public int getFacing()
	{
		return facing;
	}

	public void setFacing(int f)
	{
		facing = f;
	}

}
