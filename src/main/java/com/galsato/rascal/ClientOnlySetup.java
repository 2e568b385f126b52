/*
 * Registers client-side hooks on the mod event bus: a renderer for the rascal entity type, the
 * layer definition its model is built from, and the rascal spawn egg in one creative tab. Forge
 * finds these static handlers through the class annotation and calls each one when its event
 * fires.
 */
package com.galsato.rascal;

import com.galsato.rascal.mobs.rascal.RascalModel;
import com.galsato.rascal.mobs.rascal.RascalRenderer;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = RascalMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientOnlySetup {

    @SubscribeEvent
    public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(RascalMod.RASCAL.get(), m -> new RascalRenderer<>(m));
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event)
    {
        event.registerLayerDefinition(RascalModel.LAYER_LOCATION, RascalModel::createBodyLayer);
    }


    @SubscribeEvent
    public static void registerCreativeModeTab(BuildCreativeModeTabContentsEvent event){
        // Only the tab whose key is this constant gets the egg, and every other tab event passes
        // through unchanged.
        if(event.getTabKey() == CreativeModeTabs.f_256731_){
            event.m_246326_(RascalMod.RASCAL_SPAWN_EGG.get());
        }
    }


}
