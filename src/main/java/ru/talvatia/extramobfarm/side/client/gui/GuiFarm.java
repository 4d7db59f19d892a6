/*
 * Draws the mob farm screen and handles its input, reading the farm state from container.base each
 * frame. The background layer draws the progress bar, the lock toggle and the mob icon. The
 * foreground layer draws the name, the timer and the drop list. func_73863_a adds hover tooltips,
 * and clicks on the toggle send a PacketTileEntityEvent to the server. The settingsElement panel
 * gets mouse positions with field_147003_i and field_147009_r subtracted, is drawn from the
 * foreground layer and advances one animation step per tick through func_73876_c.
 */
package ru.talvatia.extramobfarm.side.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

import ru.talvatia.extramobfarm.ExtraMobFarm;
import ru.talvatia.extramobfarm.common.container.ContainerMobFarm;
import ru.talvatia.extramobfarm.common.mob.MobDrop;
import ru.talvatia.extramobfarm.common.network.message.PacketTileEntityEvent;
import ru.talvatia.extramobfarm.side.client.util.GuiUtils;

/**
 * Container screen for a mob farm tile. It draws recording or production progress, the recorded
 * mob's icon and drop table, the card-slot lock toggle and a collapsible settings panel.
 */
@SideOnly(Side.CLIENT)
public class GuiFarm extends GuiContainer {
	private final ContainerMobFarm container;

	private final ResourceLocation background = new ResourceLocation("extramobfarm", "textures/gui/gui_mob_farm.png");
	private final ResourceLocation mobNotFound = new ResourceLocation("extramobfarm", "textures/gui/icon/NoMob.png");
	private final ResourceLocation imageError = new ResourceLocation("extramobfarm", "textures/gui/icon/Error.png");
	private static final ResourceLocation craft = new ResourceLocation("extramobfarm", "textures/gui/craftButton.png");

	private final String blockSlot;
	private final String unblockSlot;

	/**
	 * Resolved lazily on the first background draw after a mob is recorded and kept afterwards; it
	 * is not cleared while this screen exists.
	 */
	private ResourceLocation icon;
	private final settingsElement element;


	public GuiFarm(ContainerMobFarm container) {
		super(container);
		this.container = container;
		// Set before any drawing, because the background centers the panel on this value.
		field_147000_g = 231;
		// Starts as a 20x20 tab just left of the panel that grows to 100x100 in 20 px steps. Its
		// coordinates are in the same space as the offsets later subtracted from mouse positions.
		element = new settingsElement(field_147003_i - 20, field_147009_r + 6, 20, 20, 100, 100, 20, this);

		blockSlot = StatCollector.func_74838_a("extramobfarm.gui.blockSlot");
		unblockSlot = StatCollector.func_74838_a("extramobfarm.gui.unblockSlot");
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1f, 1f, 1f, 1f);
		field_146297_k.field_71446_o.func_110577_a(background);
		int left = (field_146294_l - field_146999_f) / 2;
		int top = (field_146295_m - field_147000_g) / 2;
		func_73729_b(left, top, 0, 0, field_146999_f, field_147000_g);

		// The toggle sprite depends on the lock state, and a hover sprite at u=190 is drawn over
		// it. The rectangle 45..52 by 124..131 is shared with the click test and the tooltip.
		if (container.base.isCardSlotBlocked) {
			func_73729_b(left + 45, top + 124, 176, 12, 7, 7);
		} else {
			func_73729_b(left + 45, top + 124, 183, 12, 7, 7);
		}
		if (GuiUtils.isMouseOverRect(mouseX, mouseY, left + 45, top + 124, left + 52, top + 131)) {
			func_73729_b(left + 45, top + 124, 190, 12, 7, 7);
		}

		if (!container.base.isMobRecorded) {
			// The bar is 38 px at full scale, so a level of 0.5 gives 19 px.
			int progressWidth = (int) (38f * container.base.getProgressRecordingLevel());
			func_73729_b(left + 13, top + 101, 176, 0, progressWidth, 12);
			// Only binds a texture. The shared drawScaledRect after the branch draws whichever
			// texture the branch bound.
			field_146297_k.field_71446_o.func_110577_a(mobNotFound);
		} else {
			int progressWidth = (int) (38f * container.base.getProductionProgressLevel());
			func_73729_b(left + 13, top + 101, 176, 0, progressWidth, 12);
			// The lookup is tried once. If it throws, the Error texture is cached instead, so the
			// failing path is not retried every frame.
			if (icon == null) {
				icon = new ResourceLocation("extramobfarm", "textures/gui/icon/" + container.base.getMob().getIcon());
				try {
					field_146297_k.func_110442_L().func_110536_a(icon);
				} catch (Exception e) {
					icon = imageError;
				}
			}
			field_146297_k.field_71446_o.func_110577_a(icon);
		}
		GuiUtils.drawScaledRect(left + 7, top + 20, 0, 0, 50, 70);
		field_146297_k.field_71446_o.func_110577_a(craft);
		GuiUtils.drawScaledRect(left + 12, top + 124, 0, 0, 7, 7);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// Saves the lighting state so that changes made by text and item drawing are undone at the
		// matching pop.
		GL11.glPushAttrib(GL11.GL_LIGHTING_BIT);
		if (container.base.isMobRecorded) {
			String mobName = container.base.getMob().getName();
			// Centers the name on x=115 by subtracting half its rendered width.
			field_146289_q.func_78276_b(mobName, 115 - field_146289_q.func_78256_a(mobName) / 2, 21, 4210752);

			int timer = container.base.getTimerProduction();
			String progress = getTime(timer);
			field_146289_q.func_78276_b(progress, 33 - field_146289_q.func_78256_a(progress) / 2, 103, 4210752);

			int index = 0;
			// Counts only drops that have a result, at 12 px each. Four drops with one null result
			// give 36.
			int height = container.base.getMob().getMobDropList().size() * 12;
			for (MobDrop mobDrop : container.base.getMob().getMobDropList()) {
				if (mobDrop.getResult() == null) {
					height -= 12;
				}
			}

			// The left border is dark and the bottom edge grey. With them, the white right border
			// and the row separators, this frames the drop list.
			func_73734_a(61, 31, 62, 30 + height, -13158601);
			func_73734_a(61, 30 + height, 62, 31 + height, -7631989);

			func_73734_a(168, 31, 169, 31 + height, -1);
			for (MobDrop mobDrop : container.base.getMob().getMobDropList()) {
				if (mobDrop.getResult() != null) {
					String count = "x" + mobDrop.getCount();

					GL11.glColor4f(1f, 1f, 1f, 1f);
					ItemStack result = mobDrop.getResult();
					boolean effect = mobDrop.getNbt() != null;
					// The same 12 px pitch as the separators below and the hover boxes in func_73863_a.
					GuiUtils.drawIcon(64, 32 + 12 * index, result, this.field_146297_k.field_71446_o, 9, 9, effect);
					// Tells whole percentages from fractional ones. A chance of 125 gives a base
					// of 12.5, a check of 125 and a remainder of 5, so the float form is printed.
					// A chance of 250 leaves remainder 0 and takes the other branch.
					float chanceBase = mobDrop.getChance() / 10F;
					int chanceCheck = (int) (chanceBase * 10);
					chanceCheck = chanceCheck % 10;
					if (chanceCheck == 0) {
						field_146289_q.func_78276_b(count + " (" + mobDrop.getChance() / 10 + "%)", 74, 33 + 12 * index, 4210752);
					} else {
						field_146289_q.func_78276_b(count + " (" + mobDrop.getChance() / 10F + "%)", 74, 33 + 12 * index, 4210752);
					}
					// Draws a separator under each shown row. index advances only for drops with a
					// result, so rows stay packed.
					func_73734_a(62, 30 + 12 * (index + 1), 168, 31 + 12 * (index + 1), -1);
					index++;
				}
			}
		} else {
			// The recording timer appears only once recording has started.
			if (container.base.getProgressRecording() > 0) {
				String progress = getTime(container.base.getTimerRecording());
				field_146289_q.func_78276_b(progress, 33 - field_146289_q.func_78256_a(progress) / 2, 103, 4210752);
			}
		}
		GL11.glPopAttrib();
		// Drawn after the pop so the panel uses its own texture and color state.
		element.drawGuiContainerForegroundLayer(mouseX - field_147003_i, mouseY - field_147009_r);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		GuiUtils.setGuiPosition(field_147003_i, field_147009_r);

		if (container.base.isMobRecorded) {
			int index = 0;
			// Hover boxes use the same skip rule and 12 px pitch as the foreground list, so row
			// i's tooltip matches row i.
			for (MobDrop mobDrop : container.base.getMob().getMobDropList()) {
				if (mobDrop.getResult() != null) {
					if (GuiUtils.isMouseOverRect(mouseX - field_147003_i, mouseY - field_147009_r, 64, 33 + 12 * index, 73, 44 + 12 * index)) {
						func_146285_a(mobDrop.getResult(), mouseX, mouseY);
					}
					index++;
				}
			}
		}
		element.drawScreen(mouseX - field_147003_i, mouseY - field_147009_r);

		// The text names the action a click would take, so a blocked slot shows the unblock
		// string.
		GuiUtils.drawAreaTooltip(mouseX - field_147003_i, mouseY - field_147009_r, container.base.isCardSlotBlocked ? unblockSlot : blockSlot, 45, 124, 52, 131);

	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		if (GuiUtils.isMouseOverRect(mouseX - field_147003_i, mouseY - field_147009_r, 45, 124, 52, 131)) {
			// The screen does not flip isCardSlotBlocked itself. The sprite and tooltip change
			// only when the base's flag changes.
			ExtraMobFarm.getPacketManager().getINSTANCE()
					.sendToServer(new PacketTileEntityEvent(container.base.func_145831_w(), container.base.field_145851_c, container.base.field_145848_d, container.base.field_145849_e));
		}
		// Every click is forwarded, and the element does its own hit-testing.
		element.mouseClicked(mouseX - field_147003_i, mouseY - field_147009_r);
	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();
		// Advances the open or close animation by one speed step per tick.
		element.update();
	}

	/**
	 * Formats the count as [HH:][MM:]SS by splitting at 3600 and 60. 3725 gives "01:02:05", 3600
	 * gives "01:00:00" and 125 gives "02:05". Hours appear from 3600 on, minutes from 60 on or
	 * whenever hours do.
	 */
	public static String getTime(int ticks) {
		String result = "";
		if (ticks >= 3600) {
			int hours = ticks / 3600;
			if (hours < 10) {
				result += "0" + hours + ":";
			} else {
				result += hours + ":";
			}
			ticks = ticks % 3600;
		}
		// The second condition forces minutes once hours were written, so 3605 gives "01:00:05"
		// rather than "01:05".
		if (ticks >= 60 || !result.isEmpty()) {
			int minutes = ticks / 60;
			if (minutes < 10) {
				result += "0" + minutes + ":";
			} else {
				result += minutes + ":";
			}
			ticks = ticks % 60;
		}

		if (ticks < 10) {
			result += "0" + ticks;
		} else {
			result += ticks;
		}
		return result;
	}
}
