/*
 * Collapsible settings panel hosted by GuiFarm. At rest it is a 20x20 tab; when clicked, it grows
 * step by step to its maximum size and then shows a grid of toggle buttons built from a fixed list
 * of Setting objects. Clicks only set needOpen and needUpdate, while update() moves startX and the
 * size by speed each tick until a target is reached, and only then changes isOpen. Drawing uses
 * the host's blit methods and texture manager, with all coordinates relative to the host's origin.
 * Buttons and tooltips appear only while isOpen is true.
 */
package ru.talvatia.extramobfarm.side.client.gui;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

import ru.talvatia.extramobfarm.side.client.gui.settings.Setting;
import ru.talvatia.extramobfarm.side.client.proxy.CProxy;
import ru.talvatia.extramobfarm.side.client.util.GuiUtils;

public class settingsElement {

	protected static final ResourceLocation buttonTextures = new ResourceLocation("textures/gui/widgets.png");
	private final ResourceLocation texture = new ResourceLocation("extramobfarm", "textures/gui/element.png");
	private final ResourceLocation icons = new ResourceLocation("extramobfarm", "textures/gui/icons.png");

	public int startX;
	public int startY;
	public int width;
	public int height;
	public int maxWidth;
	public int maxHeight;
	/**
	 * The number of pixels startX, width and height change by in each update step.
	 */
	public int speed;
	private final GuiFarm gui;
	private boolean isOpen = false;
	/**
	 * needUpdate means an animation is running, and needOpen gives its direction, with true
	 * meaning grow. needOpen starts true with needUpdate false, so the panel rests closed.
	 */
	public boolean needUpdate = false;
	public boolean needOpen = true;
	/**
	 * The horizontal offset of the button grid. For maxWidth 100 it is 16, so buttonPosLeft 1
	 * places a button 42 px right of startX.
	 */
	int pos;
	private final String settingsName;

	/**
	 * Each Setting carries its labels, a key, a starting value and grid and atlas cells, read when
	 * drawing as buttonPosLeft/Top and iconPosLeft/Top. List order is the draw and hit-test order.
	 */
	public List<Setting> settings = Stream.of(
			new Setting(StatCollector.func_74838_a("extramobfarm.gui.settings.humanRender.name"), StatCollector.func_74838_a("extramobfarm.gui.settings.humanRender.desc"), "isRenderHuman", CProxy.isHumanRenderEnabled, 1, 0, 0, 1),
			new Setting(StatCollector.func_74838_a("extramobfarm.gui.settings.animalRender.name"), StatCollector.func_74838_a("extramobfarm.gui.settings.animalRender.desc"), "isRenderAnimal", CProxy.isAnimalRenderEnabled, 2, 0, 1, 1),
			new Setting(StatCollector.func_74838_a("extramobfarm.gui.settings.crystalRender.name"), StatCollector.func_74838_a("extramobfarm.gui.settings.crystalRender.desc"), "isRenderCrystal", CProxy.isCrystalRenderEnabled, 3, 0, 2, 1),
			new Setting(StatCollector.func_74838_a("extramobfarm.gui.settings.humanRotation.name"), StatCollector.func_74838_a("extramobfarm.gui.settings.humanRotation.desc"), "isHumanRotation", CProxy.isHumanRotationEnabled, 1, 1, 0, 2),
			new Setting(StatCollector.func_74838_a("extramobfarm.gui.settings.animalRotation.name"), StatCollector.func_74838_a("extramobfarm.gui.settings.animalRotation.desc"), "isAnimalRotation", CProxy.isAnimalRotationEnabled, 2, 1, 1, 2),
			new Setting(StatCollector.func_74838_a("extramobfarm.gui.settings.crystalRotation.name"), StatCollector.func_74838_a("extramobfarm.gui.settings.crystalRotation.desc"), "isCrystalRotation", CProxy.isCrystalRotationEnabled, 3, 1, 2, 2),
			new Setting(StatCollector.func_74838_a("extramobfarm.gui.settings.humanHeadRotation.name"), StatCollector.func_74838_a("extramobfarm.gui.settings.humanHeadRotation.desc"), "isHumanRotateHead", CProxy.isHumanRotateHead, 1, 2, 0, 3),
			new Setting(StatCollector.func_74838_a("extramobfarm.gui.settings.animalHeadRotation.name"), StatCollector.func_74838_a("extramobfarm.gui.settings.animalHeadRotation.desc"), "isAnimalRotateHead", CProxy.isAnimalRotateHead, 2, 2, 1, 3),
			new Setting(StatCollector.func_74838_a("extramobfarm.gui.settings.rockNroll.name"), StatCollector.func_74838_a("extramobfarm.gui.settings.rockNroll.desc"), "isRockNRoll", CProxy.isRockNRoll, 1, 3, 0, 4)
	).collect(Collectors.toList());


	public settingsElement(int startX, int startY, int width, int height, int maxWidth, int maxHeight, int speed, GuiFarm gui) {
		this.startX = startX;
		this.startY = startY;
		this.width = width;
		this.height = height;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		this.speed = speed;
		this.gui = gui;
		pos = (maxWidth / 2) - 39 + 5;
		settingsName = StatCollector.func_74838_a("extramobfarm.gui.settings.name");
	}

	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
		gui.field_146297_k.field_71446_o.func_110577_a(texture);
		GL11.glColor4f(1, 1, 1, 1);
		//outlines
		gui.func_73729_b(startX, startY + 4, 0, 256 - width + 4, 4, height - 4);
		gui.func_73729_b(startX + 4, startY, 256 - width + 4, 0, height - 4, 4);
		//angles
		gui.func_73729_b(startX, startY, 0, 0, 4, 4);
		//main
		gui.func_73729_b(startX + 4, startY + 4, 256 - width + 4, 256 - height + 4, width - 4, height - 4);

		gui.field_146297_k.field_71446_o.func_110577_a(icons);
		// The tab icon is atlas cell (0,0) of a 512 px sheet, scaled from 128 to 16 px.
		GuiUtils.drawScaledRect(startX + 3, startY + 2, 0, 0, 128, 128, 16, 16, 512, 512);
		if (isOpen) {
			//TitleString
			gui.field_146297_k.field_71466_p.func_78276_b(settingsName, startX + 20, startY + 5, 4210752);
			GL11.glColor4f(1, 1, 1, 1);

			//draw buttons
			for (Setting setting : settings) {
				// Columns are 26 px apart and rows 20 px apart. The same formula is repeated in
				// mouseClicked and drawScreen.
				drawButton(mouseX, mouseY, startX + pos + setting.buttonPosLeft * 26, startY + 20 * setting.buttonPosTop);
				// Rebinds the icon sheet because drawButton left the widget texture bound.
				gui.field_146297_k.field_71446_o.func_110577_a(icons);
				GuiUtils.drawScaledRect(startX + 3 + pos + setting.buttonPosLeft * 26, startY + 3 + 20 * setting.buttonPosTop, setting.iconPosLeft * 128, setting.iconPosTop * 128, 128, 128, 10, 10, 512, 512);
				// Draws the cell at (0,128) over the icon to mark a setting that is off.
				if (!setting.value) {
					GuiUtils.drawScaledRect(startX + 3 + pos + setting.buttonPosLeft * 26, startY + 3 + 20 * setting.buttonPosTop, 0, 128, 128, 128, 10, 10, 512, 512);
				}
			}
		}
	}

	public void mouseClicked(int mouseX, int mouseY) {
		if (isOpen) {
			// A click on any button toggles it and keeps the panel open, and overlapping buttons
			// would all toggle. A click elsewhere inside the full panel starts closing, and a
			// click outside does nothing.
			boolean needClose = true;
			for (Setting setting : settings) {
				if (GuiUtils.isMouseOverRect(mouseX, mouseY, startX + pos + setting.buttonPosLeft * 26, startY + 20 * setting.buttonPosTop, startX + pos + setting.buttonPosLeft * 26 + 15, startY + 20 * setting.buttonPosTop + 15)) {
					setting.onClick();
					needClose = false;
				}
			}
			if (needClose) {
				if (GuiUtils.isMouseOverRect(mouseX, mouseY, startX, startY, startX + maxWidth, startY + maxHeight)) {
					isOpen = false;
					needOpen = false;
					needUpdate = true;
				}
			}
		} else {
			// Tests a width-by-width square, which is the 20x20 tab at rest. Clicking here during
			// a close reverses it into an opening.
			if (GuiUtils.isMouseOverRect(mouseX, mouseY, startX, startY, startX + width, startY + width)) {
				needOpen = true;
				needUpdate = true;
			}
		}
	}

	public void drawScreen(int mouseX, int mouseY) {
		if (isOpen) {
			//draw button tooltips
			for (Setting setting : settings) {
				GuiUtils.drawAreaTooltip(mouseX, mouseY, setting.name, setting.description, startX + pos + setting.buttonPosLeft * 26, startY + 20 * setting.buttonPosTop, startX + pos + setting.buttonPosLeft * 26 + 15, startY + 20 * setting.buttonPosTop + 15);
			}
		}
	}

	private void drawButton(int mouseX, int mouseY, int x, int y) {
		int state = 1;
		// Picks the sprite row: 1 for normal and 2 for hover, so v is 66 or 86.
		if (GuiUtils.isMouseOverRect(mouseX, mouseY, x, y, x + 16, y + 16)) {
			state = 2;
		}
		gui.field_146297_k.field_71446_o.func_110577_a(buttonTextures);
		GL11.glEnable(GL11.GL_BLEND);
		// Enables alpha blending so the widget texture's transparency is respected.
		OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// Builds a 16x16 button from four 8x8 corners of a wide widget sprite, with the left edge
		// at u=0, the right at u=192 and the bottom 12 px lower, so the borders are kept.
		gui.func_73729_b(x, y, 0, 46 + state * 20, 8, 8);
		gui.func_73729_b(x + 8, y, 192, 46 + state * 20, 8, 8);
		gui.func_73729_b(x, y + 8, 0, 46 + state * 20 + 12, 8, 8);
		gui.func_73729_b(x + 8, y + 8, 192, 46 + state * 20 + 12, 8, 8);
	}

	public void update() {
		if (needUpdate) {
			// Growing from 20 by 20 toward 100 takes four ticks: 40, 60, 80, then 100. startX
			// drops by the same step each tick, so startX + width stays fixed and the panel
			// expands leftward.
			if (needOpen) {
				startX -= speed;
				width += speed;
				height += speed;
				if (width >= maxWidth) {
					width = maxWidth;
				}
				if (height >= maxHeight) {
					height = maxHeight;
				}
				if (width == maxWidth && height == maxHeight) {
					// isOpen is set only when both sizes reach their maximum, so buttons show only
					// after the animation ends.
					isOpen = true;
					needOpen = false;
					needUpdate = false;
				}
			} else {
				startX += speed;
				width -= speed;
				height -= speed;
				// Collapses back to the 20 px tab size, the same size the click test uses when
				// closed.
				if (width <= 20) {
					width = 20;
				}
				if (height <= 20) {
					height = 20;
				}
				if (width == 20 && height == 20) {
					isOpen = false;
					// Restores the resting flags so that the next tab click starts an opening.
					needOpen = true;
					needUpdate = false;
				}
			}
		}
	}
}
