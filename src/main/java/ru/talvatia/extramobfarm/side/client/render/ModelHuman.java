package ru.talvatia.extramobfarm.side.client.render;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * A player's model on a 64x32 skin, placed as the vanilla biped places its parts, plus a cloak
 * drawn separately with its own 64x32 texture. Units are sixteenths of a block.
 */
public class ModelHuman extends ModelBase {
	private final ModelRenderer head;
	private final ModelRenderer body;
	private final ModelRenderer rightArm;
	private final ModelRenderer leftArm;
	private final ModelRenderer rightLeg;
	private final ModelRenderer leftLeg;
	private final ModelRenderer cloak;

	public ModelHuman() {
		field_78090_t = 64;
		field_78089_u = 32;

		head = new ModelRenderer(this, 0, 0);
		head.func_78789_a(-4.0F, -8.0F, -4.0F, 8, 8, 8);
		head.func_78793_a(0.0F, 0.0F, 0.0F);

		body = new ModelRenderer(this, 16, 16);
		body.func_78789_a(-4.0F, 0.0F, -2.0F, 8, 12, 4);
		body.func_78793_a(0.0F, 0.0F, 0.0F);

		rightArm = new ModelRenderer(this, 40, 16);
		rightArm.func_78789_a(-3.0F, -2.0F, -2.0F, 4, 12, 4);
		rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);

		leftArm = new ModelRenderer(this, 40, 16);
		leftArm.field_78809_i = true;
		leftArm.func_78789_a(-1.0F, -2.0F, -2.0F, 4, 12, 4);
		leftArm.func_78793_a(5.0F, 2.0F, 0.0F);

		rightLeg = new ModelRenderer(this, 0, 16);
		rightLeg.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 12, 4);
		rightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);

		leftLeg = new ModelRenderer(this, 0, 16);
		leftLeg.field_78809_i = true;
		leftLeg.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 12, 4);
		leftLeg.func_78793_a(1.9F, 12.0F, 0.0F);

		cloak = new ModelRenderer(this, 0, 0);
		cloak.func_78789_a(-5.0F, 0.0F, -1.0F, 10, 16, 1);
		// Hung on the body's back (z = 2) and turned a half turn about y, so the cloak texture's
		// front faces outward. After that turn a negative x angle tilts its lower edge back by
		// about 6 degrees, as the vanilla player renderer draws it.
		cloak.func_78793_a(0.0F, 0.0F, 2.0F);
		cloak.field_78796_g = (float) Math.PI;
		cloak.field_78795_f = -0.1F;
	}

	/**
	 * Turns the head by headPos degrees about y. While isRockNRoll is set the left arm is raised
	 * by armPos degrees; otherwise it hangs down.
	 */
	public void render(float headPos, boolean isRockNRoll, float armPos) {
		head.field_78796_g = headPos * (float) Math.PI / 180F;
		leftArm.field_78795_f = isRockNRoll ? -armPos * (float) Math.PI / 180F : 0.0F;
		head.func_78785_a(0.0625F);
		body.func_78785_a(0.0625F);
		rightArm.func_78785_a(0.0625F);
		leftArm.func_78785_a(0.0625F);
		rightLeg.func_78785_a(0.0625F);
		leftLeg.func_78785_a(0.0625F);
	}

	public void renderCloak() {
		cloak.func_78785_a(0.0625F);
	}
}
