/*
 * Builds and animates the cube model for the Rascal mob on the client. createBodyLayer defines
 * seven named top-level parts, two of which carry one sub-part each, and the constructor fetches
 * the seven back by those same names. Each frame, the prepare step sets the head's height from the
 * entity's giggleTick, the setup step swings the head, arms and legs, and the render step draws
 * the seven parts one after another.
 */
package com.galsato.rascal.mobs.rascal;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class RascalModel<T extends Rascal> extends EntityModel<T> {
    /**
     * RascalRenderer hands this key to its context to obtain the root part that this class's
     * constructor receives.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("rascal", "rascal"), "main");
    private final ModelPart body;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;
    private final ModelPart head;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart backpack;

    public RascalModel(ModelPart root) {
        // Each string must match a name given in createBodyLayer, so renaming a part there without
        // renaming it here makes the constructor ask for a name that was never defined.
        this.body = root.m_171324_("body");
        this.rightLeg = root.m_171324_("rightLeg");
        this.leftLeg = root.m_171324_("leftLeg");
        this.head = root.m_171324_("head");
        this.rightArm = root.m_171324_("rightArm");
        this.leftArm = root.m_171324_("leftArm");
        this.backpack = root.m_171324_("backpack");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The body and head both sit at height 9.0, the same value the giggle code uses as the
        // head's resting height.
        var body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-5.0F, -1.0F, -3.0F, 10.0F, 12.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 9.0F, 0.0F));
        body.m_171599_("robebottom_r1", CubeListBuilder.m_171558_().m_171514_(30, 37).m_171488_(-4.5F, 9.0F, -2.5F, 9.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0002F, 0.0F, 0.0F));
        partdefinition.m_171599_("rightLeg", CubeListBuilder.m_171558_().m_171514_(54, 57).m_171488_(-2.0F, 1.0F, -1.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 18.0F, 0.0F));
        partdefinition.m_171599_("leftLeg", CubeListBuilder.m_171558_().m_171514_(49, 12).m_171488_(-2.0F, 1.0F, -2.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 18.0F, 1.0F));
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(31, 49).m_171488_(-4.0F, -0.5F, -8.0F, 8.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(37, 22).m_171488_(-4.5F, -1.0F, -9.0F, 9.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 9.0F, 0.0F));
        partdefinition.m_171599_("rightArm", CubeListBuilder.m_171558_().m_171514_(15, 57).m_171488_(-2.0F, -2.0F, -2.0F, 3.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0F, 13.0F, 1.0F, -0.829F, 0.0F, 0.0F));
        partdefinition.m_171599_("leftArm", CubeListBuilder.m_171558_().m_171514_(0, 57).m_171488_(-1.0F, -2.0F, -2.0F, 3.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.0F, 13.0F, 1.0F, -0.829F, 0.0F, 0.0F));
        var backpack = partdefinition.m_171599_("backpack", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171488_(-5.0F, -6.0F, 0.0F, 10.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 13.0F, 5.0F));
        // The backpack gets two extra cubes as a sub-part; like robebottom_r1 under the body, it
        // has no field of its own.
        backpack.m_171599_("szijj_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -5.15F, -8.5F, 10.0F, 7.0F, 14.0F, new CubeDeformation(0.0F)).m_171514_(35, 0).m_171488_(-5.0F, 1.0F, 0.0F, 10.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0002F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 80, 80);
    }


    @Override
    public void m_6973_(T rascal, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The incoming head angles are in degrees, and multiplying by 0.017453292 (π/180) turns
        // them into radians, so 90 becomes about 1.571.
        this.head.f_104203_ = headPitch * 0.017453292f;
        this.head.f_104204_ = netHeadYaw * 0.017453292f;

        // The right arm and left leg share one cosine phase, while the left arm and right leg are
        // shifted by π, so diagonal limbs swing together. At limbSwing 0 and limbSwingAmount 1 the
        // right arm gets 1.4 and the left arm -1.4. At limbSwingAmount 0 every limb gets 0.
        rightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
        leftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * 1.4f * limbSwingAmount;
        rightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * 1.4f * limbSwingAmount;
        leftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
    }

    @Override
    public void m_6839_(T rascal, float limbSwing, float limbSwingAmount, float partialTick) {
        // giggleTick is read from the entity each frame, and any value of 0 or below counts as not
        // giggling.
        final var ticks = rascal.giggleTick;
        if (ticks > 0)
            // bob the head up and down while giggling
            head.f_104201_ = 9.0F + Mth.m_14156_((ticks - partialTick), 2.5f) / 2f;
        else
            head.f_104201_ = 9.0F;
        // The head height is set before the parent call, so it is already in place when that call
        // runs.
        super.m_6839_(rascal, limbSwing, limbSwingAmount, partialTick);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only these seven parts are drawn directly here, and robebottom_r1 and szijj_r1 were
        // defined under body and backpack.
        this.body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.rightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.leftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.rightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.leftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.backpack.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
