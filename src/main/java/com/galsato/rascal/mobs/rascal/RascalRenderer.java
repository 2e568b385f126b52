/*
 * Draws the Rascal mob with RascalModel and a single fixed texture.
 */
package com.galsato.rascal.mobs.rascal;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RascalRenderer <T extends Rascal> extends MobRenderer<T, RascalModel<T>> {

    private static final ResourceLocation LOCATION = new ResourceLocation("rascal", "textures/entity/rascal/rascal.png");


    public RascalRenderer(EntityRendererProvider.Context context) {
        // The model is built from the part tree registered under RascalModel.LAYER_LOCATION, and
        // 0.5f is the shadow radius passed to MobRenderer.
        super(context, new RascalModel<>(context.m_174023_(RascalModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return LOCATION;
    }

}
