/*
 * Loads the mod through ModLoader.get(). It then checks that the entity type, the spawn egg, the
 * three entity.rascal sounds and the rascals structure modifier serializer are all registered in
 * the rascal namespace.
 */
package com.galsato.rascal;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest {
    @Test
    void loadingRegistersTheRascalItsEggSoundsAndSerializerAndFillsOnlyTheSpawnEggsTab() throws Exception {
        ModLoader mods = ModLoader.get();
        assertNotNull(ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation("rascal", "rascal")));
        assertNotNull(ForgeRegistries.ITEMS.get(new ResourceLocation("rascal", "rascal_spawn_egg")));
        for (String sound : new String[] {"laugh", "hurt", "death"}) assertNotNull(ForgeRegistries.SOUND_EVENTS.get(new ResourceLocation("rascal", "entity.rascal." + sound)));
        assertNotNull(Registry.of(ForgeRegistries.Keys.STRUCTURE_MODIFIER_SERIALIZERS).get(new ResourceLocation("rascal", "rascals")));
        // For every creative tab, the egg must be present exactly when the tab is f_256731_. The
        // tab's name is the failure message, so a failing tab is identified.
        mods.tabs.forEach((tab, items) -> assertEquals(tab == CreativeModeTabs.f_256731_, items.stream().anyMatch(stack -> stack.getItem() == RascalMod.RASCAL_SPAWN_EGG.get()), tab.toString()));
    }
}
