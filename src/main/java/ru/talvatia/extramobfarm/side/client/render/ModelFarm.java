/*
 * Static block model for the farm: one root part holds a top plate, a floor plate, four corner
 * posts, bottom bars, side panels and small corner plates. Child parts pivot on the root's origin
 * and are turned about the vertical axis to repeat the same boxes on other sides. The render
 * methods draw the whole tree at once. The pose hook adds nothing, so the model never animates.
 */
package ru.talvatia.extramobfarm.side.client.render;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelFarm extends ModelBase {
	private final ModelRenderer bb_main;

	public ModelFarm() {
		// Both set to 64, the size against which the texture offsets given to each box below are
		// read.
		field_78090_t = 64;
		field_78089_u = 64;

		bb_main = new ModelRenderer(this);
		// Pivot at y 24 with boxes spanning y −16 to 0, so the frame is 16 units tall and its base
		// sits at the pivot height.
		bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
		// Top plate, 16 by 16 and one unit thick, covering x and z from −8 to 8.
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -8.0F, -16.0F, -8.0F, 16, 1, 16, 0.0F));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 18, -6.0F, -1.0F, -6.0F, 12, 1, 12, 0.0F));
		// Four 1×1×13 posts at the corners fill the gap between the top plate (y −16) and the bar
		// level (y −2).
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, 7.0F, -15.0F, 7.0F, 1, 13, 1, 0.0F));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -8.0F, -15.0F, 7.0F, 1, 13, 1, 0.0F));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -8.0F, -15.0F, -8.0F, 1, 13, 1, 0.0F));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, 7.0F, -15.0F, -8.0F, 1, 13, 1, 0.0F));
		// Zero depth makes this a flat 14×13 panel on the z = 7 side; the rotated children reuse
		// it for the other sides.
		bb_main.field_78804_l.add(new ModelBox(bb_main, 36, 51, -7.0F, -15.0F, 7.0F, 14, 13, 0, 0.0F));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 38, -8.0F, -2.0F, 6.0F, 16, 2, 2, 0.0F));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 38, -8.0F, -2.0F, -8.0F, 16, 2, 2, 0.0F));
		// A zero-width 5×5 plane at x = 8 just under the top; the children below repeat it at
		// other corners.
		bb_main.field_78804_l.add(new ModelBox(bb_main, 54, 33, 8.0F, -16.0F, -8.0F, 0, 5, 5, 0.0F));

		ModelRenderer side_top_7_r1 = new ModelRenderer(this);
		// Children pivot at the root's origin, so a turn of 1.5708 (π/2) or 3.1416 (π) about y
		// moves their boxes onto another side of the frame.
		side_top_7_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(side_top_7_r1);
		setRotation(side_top_7_r1, 0.0F, 1.5708F, 0.0F);
		side_top_7_r1.field_78804_l.add(new ModelBox(side_top_7_r1, 54, 33, 8.0F, -16.0F, -8.0F, 0, 5, 5, 0.0F));

		ModelRenderer side_top_8_r1 = new ModelRenderer(this);
		side_top_8_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(side_top_8_r1);
		setRotation(side_top_8_r1, 0.0F, -1.5708F, 0.0F);
		side_top_8_r1.field_78804_l.add(new ModelBox(side_top_8_r1, 54, 33, -8.0F, -16.0F, -8.0F, 0, 5, 5, 0.0F));
		side_top_8_r1.field_78804_l.add(new ModelBox(side_top_8_r1, 54, 33, 8.0F, -16.0F, -8.0F, 0, 5, 5, 0.0F));

		ModelRenderer side_top_5_r1 = new ModelRenderer(this);
		side_top_5_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(side_top_5_r1);
		// A half turn about x and another about z together flip y twice, leaving it upright, and
		// negate x and z, the same as a half turn about y.
		setRotation(side_top_5_r1, -3.1416F, 0.0F, 3.1416F);
		side_top_5_r1.field_78804_l.add(new ModelBox(side_top_5_r1, 54, 33, 8.0F, -16.0F, -8.0F, 0, 5, 5, 0.0F));

		ModelRenderer side_top_6_r1 = new ModelRenderer(this);
		side_top_6_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(side_top_6_r1);
		// No rotation, so its box sits as if on the root; the box at x = −8 mirrors the one at x =
		// 8 above.
		setRotation(side_top_6_r1, 0.0F, 0.0F, 0.0F);
		side_top_6_r1.field_78804_l.add(new ModelBox(side_top_6_r1, 54, 33, -8.0F, -16.0F, -8.0F, 0, 5, 5, 0.0F));

		ModelRenderer side_top_4_r1 = new ModelRenderer(this);
		side_top_4_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(side_top_4_r1);
		setRotation(side_top_4_r1, 0.0F, 1.5708F, 0.0F);
		side_top_4_r1.field_78804_l.add(new ModelBox(side_top_4_r1, 54, 33, -8.0F, -16.0F, -8.0F, 0, 5, 5, 0.0F));

		ModelRenderer side_top_2_r1 = new ModelRenderer(this);
		side_top_2_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(side_top_2_r1);
		setRotation(side_top_2_r1, 0.0F, 3.1416F, 0.0F);
		side_top_2_r1.field_78804_l.add(new ModelBox(side_top_2_r1, 54, 33, -8.0F, -16.0F, -8.0F, 0, 5, 5, 0.0F));
		side_top_2_r1.field_78804_l.add(new ModelBox(side_top_2_r1, 36, 51, -7.0F, -15.0F, 7.0F, 14, 13, 0, 0.0F));

		ModelRenderer bottom_prop_2_r1 = new ModelRenderer(this);
		bottom_prop_2_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(bottom_prop_2_r1);
		setRotation(bottom_prop_2_r1, 0.0F, 1.5708F, 0.0F);
		bottom_prop_2_r1.field_78804_l.add(new ModelBox(bottom_prop_2_r1, 0, 38, -8.0F, -2.0F, -8.0F, 16, 2, 2, 0.0F));
		bottom_prop_2_r1.field_78804_l.add(new ModelBox(bottom_prop_2_r1, 36, 51, -7.0F, -15.0F, 7.0F, 14, 13, 0, 0.0F));
		bottom_prop_2_r1.field_78804_l.add(new ModelBox(bottom_prop_2_r1, 0, 38, -8.0F, -2.0F, 6.0F, 16, 2, 2, 0.0F));

		ModelRenderer net_2_r1 = new ModelRenderer(this);
		net_2_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(net_2_r1);
		setRotation(net_2_r1, 0.0F, -1.5708F, 0.0F);
		net_2_r1.field_78804_l.add(new ModelBox(net_2_r1, 36, 51, -7.0F, -15.0F, 7.0F, 14, 13, 0, 0.0F));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Draws the root, and with it every child part, at the scale the caller passes.
		bb_main.func_78785_a(scale);
	}

	public void render() {
		// 0.0625 is 1/16, so the 16-unit frame spans exactly one block.
		bb_main.func_78785_a(0.0625F);
	}

	/**
	 * Angles are in radians, about the x, y and z axes in that field order.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		// Only defers to the base class; no part is moved, so the frame is drawn the same every
		// frame.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}
}
