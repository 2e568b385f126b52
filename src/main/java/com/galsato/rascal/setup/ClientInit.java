/*
 * Client-side hook telling the rendering registries how to draw the RASCAL entity: a renderer
 * factory plus a model layer built by RascalModel.createBodyLayer.
 */
package com.galsato.rascal.setup;

import com.galsato.rascal.mob.RascalModel;
import com.galsato.rascal.mob.RascalRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class ClientInit implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // The factory runs once per renderer context handed in, building a fresh RascalRenderer
        // each time.
        EntityRendererRegistry.register(Registrations.RASCAL, (context) -> {
            return new RascalRenderer<>(context);
        });

        EntityModelLayerRegistry.registerModelLayer(RascalModel.LAYER_LOCATION, RascalModel::createBodyLayer);
    }
}
