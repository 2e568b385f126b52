/*
 * Runs once at start-up to load settings, register the mod's items, sounds, entity attributes,
 * biome spawns and spawn rule. onInitialize keeps a fixed order: ModConfigs.registerConfigs comes
 * first, and the spawn steps read ModConfigs.BIOMES, WEIGHT, MIN and MAX only after it, while the
 * item group, attribute and spawn steps come after Registrations.registerModItems. The three sound
 * identifiers and their class_3414 values are built when the class loads, and onInitialize
 * registers each value under its own identifier. getBiome turns one configured name into the biome
 * key that BiomeSelectors.includeByKey takes.
 */
package com.galsato.rascal;

import com.galsato.rascal.mob.Rascal;
import com.galsato.rascal.setup.Registrations;
import com.galsato.rascal.setup.config.ModConfigs;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

public class ModSetup implements ModInitializer {

    /**
     * Namespace for the three sound identifiers below.
     */
    public static final String MODID = "rascal";

    /**
     * Each identifier is kept next to the sound built from it, so registration in onInitialize
     * uses the same identifier the sound was created with.
     */
    public static final class_2960 DEATH_SOUND = new class_2960(MODID, "entity.rascal.death");
    public static class_3414 DEATH = class_3414.method_47908(DEATH_SOUND);
    public static final class_2960 HURT_SOUND = new class_2960(MODID, "entity.rascal.hurt");
    public static class_3414 HURT = class_3414.method_47908(HURT_SOUND);
    public static final class_2960 LAUGH_SOUND = new class_2960(MODID, "entity.rascal.laugh");
    public static class_3414 LAUGH = class_3414.method_47908(LAUGH_SOUND);

    public void onInitialize() {
        ModConfigs.registerConfigs();

        Registrations.registerModItems();

        // The lambda reads Registrations.SPAWN_EGG when the entries of group
        // class_7706.field_40205 are built, not when the listener is registered.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(content -> {
            content.method_45421(Registrations.SPAWN_EGG);
        });

        // All three sounds go into class_7923.field_41172, keyed by their own identifiers.
        class_2378.method_10230(class_7923.field_41172, DEATH_SOUND, DEATH);
        class_2378.method_10230(class_7923.field_41172, HURT_SOUND, HURT);
        class_2378.method_10230(class_7923.field_41172, LAUGH_SOUND, LAUGH);

        // attributes
        FabricDefaultAttributeRegistry.register(Registrations.RASCAL, Rascal.createAttributes());

        // biome map
        if(ModConfigs.BIOMES.equals("empty")) {
            // The exact value "empty" means no biome list, so the mob may spawn in every biome
            // with the configured weight and minimum and maximum group size.
            BiomeModifications.addSpawn(BiomeSelectors.all(), class_1311.field_6302,Registrations.RASCAL, ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.MAX);
        }
        else {
            // Splits on commas and drops the whitespace around them, so " minecraft:plains ,
            // minecraft:forest " gives the two names "minecraft:plains" and "minecraft:forest".
            String[] tempArray = ModConfigs.BIOMES.trim().split("\\s*,\\s*");

            for (String s : tempArray) {
                // Each listed name gets its own spawn entry, all with the same weight and group
                // sizes, and getBiome builds a fresh key for each use of the name.
                if(getBiome(s) != null && BiomeSelectors.includeByKey(getBiome(s)) != null) {
                    BiomeModifications.addSpawn(BiomeSelectors.includeByKey(getBiome(s)), class_1311.field_6302, Registrations.RASCAL, ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.MAX);
                }
            }
        }

        // spawn conditions
        class_1317.method_20637(Registrations.RASCAL, class_1317.class_1319.field_19350, class_2902.class_2903.field_13203, Rascal::checkSpawnRules);
    }

    /**
     * The text goes to class_2960 unchanged and is wrapped as a key under class_7924.field_41236.
     */
    @Nullable
    public static class_5321<class_1959> getBiome(String biomeName) {
        return class_5321.method_29179(class_7924.field_41236, new class_2960(biomeName));
    }
}
