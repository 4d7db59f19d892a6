/*
 * Block-entity base that holds a fixed-size array of item stacks and exposes it as a sided
 * inventory whose slot 0 takes only mob cards. The array is saved as a list of slot-tagged
 * compounds and rebuilt from that list on load, together with the isCardSlotBlocked flag. Every
 * change through the removal and set methods marks the block as changed. No item may enter from
 * any side, and extraction from slot 0 is refused.
 */
package ru.talvatia.extramobfarm.common.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

import ru.talvatia.extramobfarm.common.item.ItemMobCard;

public class TileBase extends TileEntity implements ISidedInventory
{
	/**
	 * One entry per slot, with null as the only empty marker; its length is the slot count
	 * reported to callers.
	 */
	protected ItemStack[] inventory;

	public boolean isCardSlotBlocked = false;


	public TileBase(int size)
	{
		this.inventory = new ItemStack[size];
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);

		tag.func_74757_a("isCardSlotBlocked", isCardSlotBlocked);

		NBTTagList list = new NBTTagList();
		// Empty slots are skipped, so the list holds only occupied slots, each tagged with its
		// index stored as a byte.
		for (int i = 0; i < this.inventory.length; i++)
		{
			if (this.inventory[i] != null)
			{
				NBTTagCompound tagCompound = new NBTTagCompound();
				tagCompound.func_74774_a("Slot", (byte) i);
				this.inventory[i].func_77955_b(tagCompound);
				list.func_74742_a(tagCompound);
			}
		}

		tag.func_74782_a("Items", list);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);

		isCardSlotBlocked = tag.func_74767_n("isCardSlotBlocked");

		// Type 10 selects compound entries; a missing list reads as empty, leaving every slot
		// empty.
		NBTTagList list = tag.func_150295_c("Items", 10);

		// A fresh array clears slots absent from the saved list instead of keeping stale stacks.
		this.inventory = new ItemStack[this.func_70302_i_()];

		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound tagCompound = list.func_150305_b(i);
			byte slot = tagCompound.func_74771_c("Slot");

			// Indices outside the current slot count are dropped instead of throwing.
			if (slot >= 0 && slot < this.inventory.length)
			{
				this.inventory[slot] = ItemStack.func_77949_a(tagCompound);
			}
		}
	}

	@Override
	public int func_70302_i_()
	{
		return this.inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int slotIn)
	{
		if (slotIn >= 0 && slotIn < this.func_70302_i_())
			return this.inventory[slotIn];
		else
			return null;
	}

	/**
	 * Takes up to count items from a slot. If the stack holds no more than count it leaves whole
	 * (5 items, count 8 returns all 5 and empties the slot); otherwise count items are split off
	 * and the rest stays. Returns null for an empty slot.
	 */
	public ItemStack func_70298_a(int index, int count)
	{
		if (this.inventory[index] != null)
		{
			ItemStack itemStack;

			if (this.inventory[index].field_77994_a <= count)
			{
				itemStack = this.inventory[index];
				this.inventory[index] = null;
			} else
			{
				itemStack = this.inventory[index].func_77979_a(count);

				// A stack left with zero items is cleared so the slot reads as empty.
				if (this.inventory[index].field_77994_a == 0)
				{
					this.inventory[index] = null;
				}
			}

			this.func_70296_d();
			return itemStack;
		} else
			return null;
	}

	public ItemStack func_70304_b(int index)
	{
		return null;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		// Out-of-range indices are ignored silently.
		if (index >= 0 && index < this.func_70302_i_())
		{
			if (stack != null)
			{
				// The caller's stack is clamped in place, so 70 items become 64 on that same
				// object.
				if (stack.field_77994_a > this.func_70297_j_())
				{
					stack.field_77994_a = this.func_70297_j_();
				}

				// A zero-sized stack is stored as null.
				if (stack.field_77994_a == 0)
				{
					stack = null;
				}
			}

			this.inventory[index] = stack;
			this.func_70296_d();
		}
	}

	public String func_145825_b()
	{
		return null;
	}

	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	/**
	 * Usable only while this block entity is still the one at its position, the player is alive,
	 * and the player's squared distance to the block centre is at most 64, i.e. within 8 blocks.
	 */
	public boolean func_70300_a(EntityPlayer player)
	{

		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this &&
				player.func_70089_S() &&
				player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;

	}

	public void func_70295_k_() {}

	public void func_70305_f() {}

	/**
	 * Only slot 0 accepts anything, and only mob cards.
	 */
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return index == 0 && stack.func_77973_b() instanceof ItemMobCard;
	}

	public int[] func_94128_d(int slot)
	{
		int[] ret = new int[this.func_70302_i_()];
		for (int i = 1; i < ret.length; i++)
			ret[i] = i;
		return ret;
	}

	/**
	 * prohibit the entry of any items
	 */
	public boolean func_102007_a(int slot, ItemStack stack, int side)
	{
		return false;
	}

	/**
	 * prohibit the output of cards only
	 */
	public boolean func_102008_b(int slot, ItemStack stack, int side)
	{
		// Slot 0 cannot be pulled out; any other slot can.
		return slot != 0;
	}

}
