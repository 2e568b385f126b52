/*
 * Model for the Rascal. createBodyLayer defines seven named top-level parts, two of them with a
 * child holding extra cubes, on an 80 by 80 texture, and the constructor fetches those same seven
 * parts by name, so the names in both places must match. method_2816 sets the head height from
 * giggleTick before passing on to the superclass, method_2819 turns the head to the look angles
 * and swings the arms and legs, and method_2828 draws the seven parts.
 */
package com.galsato.rascal.mob;

import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class RascalModel<T extends Rascal> extends class_583<T> {
	/**
	 * RascalRenderer looks up the model's parts with this same key.
	 */
	public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("rascal", "rascal"), "main");
	private final class_630 body;
	private final class_630 rightLeg;
	private final class_630 leftLeg;
	private final class_630 head;
	private final class_630 rightArm;
	private final class_630 leftArm;
	private final class_630 backpack;

	/**
	 * Each name must be a top-level part created in createBodyLayer; the child parts robebottom_r1
	 * and szijj_r1 are not fetched.
	 */
	public RascalModel(class_630 root) {
		this.body = root.method_32086("body");
		this.rightLeg = root.method_32086("rightLeg");
		this.leftLeg = root.method_32086("leftLeg");
		this.head = root.method_32086("head");
		this.rightArm = root.method_32086("rightArm");
		this.leftArm = root.method_32086("leftArm");
		this.backpack = root.method_32086("backpack");
	}

	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();

		// The body and head pivots both sit at height 9, the value method_2816 resets the head to.
		class_5610 body = partdefinition.method_32117("body", class_5606.method_32108().method_32101(0, 22).method_32098(-5.0F, -1.0F, -3.0F, 10.0F, 12.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 9.0F, 0.0F));

		// Added as a child of body rather than of the root.
		body.method_32117("robebottom_r1", class_5606.method_32108().method_32101(30, 37).method_32098(-4.5F, 9.0F, -2.5F, 9.0F, 4.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.0002F, 0.0F, 0.0F));

		partdefinition.method_32117("rightLeg", class_5606.method_32108().method_32101(54, 57).method_32098(-2.0F, 1.0F, -1.0F, 4.0F, 5.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-2.0F, 18.0F, 0.0F));

		partdefinition.method_32117("leftLeg", class_5606.method_32108().method_32101(49, 12).method_32098(-2.0F, 1.0F, -2.0F, 4.0F, 5.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(2.0F, 18.0F, 1.0F));

		partdefinition.method_32117("head", class_5606.method_32108().method_32101(31, 49).method_32098(-4.0F, -0.5F, -8.0F, 8.0F, 6.0F, 5.0F, new class_5605(0.0F))
		.method_32101(37, 22).method_32098(-4.5F, -1.0F, -9.0F, 9.0F, 8.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 9.0F, 0.0F));

		// Both arms share pivot height 13 and the same starting tilt of -0.829, mirrored across x
		// at -6 and 6.
		partdefinition.method_32117("rightArm", class_5606.method_32108().method_32101(15, 57).method_32098(-2.0F, -2.0F, -2.0F, 3.0F, 9.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(-6.0F, 13.0F, 1.0F, -0.829F, 0.0F, 0.0F));

		partdefinition.method_32117("leftArm", class_5606.method_32108().method_32101(0, 57).method_32098(-1.0F, -2.0F, -2.0F, 3.0F, 9.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(6.0F, 13.0F, 1.0F, -0.829F, 0.0F, 0.0F));

		// The backpack is a top-level part with its own pivot, so nothing in method_2819 or
		// method_2816 moves it.
		class_5610 backpack = partdefinition.method_32117("backpack", class_5606.method_32108().method_32101(0, 44).method_32098(-5.0F, -6.0F, 0.0F, 10.0F, 7.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 13.0F, 5.0F));

		backpack.method_32117("szijj_r1", class_5606.method_32108().method_32101(0, 0).method_32098(-5.0F, -5.15F, -8.5F, 10.0F, 7.0F, 14.0F, new class_5605(0.0F))
		.method_32101(35, 0).method_32098(-5.0F, 1.0F, 0.0F, 10.0F, 6.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.0002F, 0.0F, 0.0F));
		
		// 80 and 80 must match the size of the texture that RascalRenderer supplies.
		return class_5607.method_32110(meshdefinition, 80, 80);
	}

	@Override
	public void method_2819(T rascal, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// 0.017453292 is pi over 180, which turns degrees into radians; a pitch of 90 becomes
		// about 1.571.
		this.head.field_3654 = headPitch * 0.017453292F;
		this.head.field_3675 = netHeadYaw * 0.017453292F;

		// Cosine walk cycle scaled by 1.4 and limbSwingAmount. Adding pi flips the sign, so the
		// right arm and left leg swing together, opposite the left arm and right leg, and at
		// limbSwingAmount 0 all four are 0.
		this.rightArm.field_3654 = class_3532.method_15362(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.leftArm.field_3654 = class_3532.method_15362(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.rightLeg.field_3654 = class_3532.method_15362(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leftLeg.field_3654 = class_3532.method_15362(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}

	@Override
	public void method_2816(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
		// While giggling, the head y is 9 plus half the method_24504 value of the fractional time
		// ticks - partialTick with 2.5; at 0 it returns to the pose height of 9.
		// Rascal.method_5711 sets giggleTick to 10, which gives about ten steps of bobbing.
		int ticks = entity.giggleTick;
		if (ticks > 0) {
			this.head.field_3656 = 9f + class_3532.method_24504(ticks - partialTick, 2.5F) / 2.0F;
		} else {
			this.head.field_3656 = 9f;
		}
		super.method_2816(entity, limbSwing, limbSwingAmount, partialTick);
	}


	/**
	 * Draws every top-level part with the same light, overlay and colour; a part left out of this
	 * list would not be drawn.
	 */
	@Override
	public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		body.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		rightLeg.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leftLeg.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		head.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		rightArm.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leftArm.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		backpack.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
