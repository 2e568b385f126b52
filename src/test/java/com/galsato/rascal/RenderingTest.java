/*
 * Renders a rascal through the renderer the mod registered, into a VertexConsumer that records
 * each drawn part. It checks the drawing order, the head's f_104201_ at rest and after entity
 * event 4, and that the returned texture is 80 by 80.
 */
package com.galsato.rascal;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.galsato.rascal.mobs.rascal.Rascal;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

class RenderingTest {
    @Test
    void theModelDrawsItsSevenPartsBobsItsHeadWhileGigglingAndLoadsAn80x80Texture() throws Exception {
        Level level = World.floor();
        Rascal rascal = World.rascal(level);
        MobRenderer<Rascal, ?> renderer = (MobRenderer<Rascal, ?>) ModLoader.get().renderer(RascalMod.RASCAL.get());
        VertexConsumer atRest = new VertexConsumer();
        BufferedImage texture = renderer.render(rascal, 0.5F, new PoseStack(), atRest);
        assertEquals(List.of("body", "robebottom_r1", "rightLeg", "leftLeg", "head", "rightArm", "leftArm", "backpack", "szijj_r1"), atRest.drawn.stream().map(part -> part.name).toList());
        assertEquals(9.0F, head(atRest).f_104201_);
        assertEquals(List.of(80, 80), List.of(texture.getWidth(), texture.getHeight()));

        // Entity event 4 must move the head's f_104201_ away from its resting 9.0 on the next
        // render, with the same partial tick of 0.5.
        level.m_7605_(rascal, (byte) 4);
        VertexConsumer giggling = new VertexConsumer();
        renderer.render(rascal, 0.5F, new PoseStack(), giggling);
        assertNotEquals(9.0F, head(giggling).f_104201_);
    }

    /**
     * Finds the first drawn part named head; orElseThrow fails the test if no such part was drawn.
     */
    private static ModelPart head(VertexConsumer buffer) { return buffer.drawn.stream().filter(part -> part.name.equals("head")).findFirst().orElseThrow(); }
}
