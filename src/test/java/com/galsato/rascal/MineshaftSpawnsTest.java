/*
 * Checks the structure modifier the mod ships: it is the first one loaded, its codec is the
 * registered rascals serializer, and its effect shows in the loaded mineshafts' spawn overrides.
 */
package com.galsato.rascal;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.ModifiableStructureInfo;
import net.minecraftforge.common.world.StructureModifier;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class MineshaftSpawnsTest {
    @Test
    void theShippedModifierAddsTheRascalToBothMineshaftsOnlyInTheAddPhase() throws Exception {
        ModLoader mods = ModLoader.get();
        StructureModifier modifier = assertInstanceOf(StructureModifierTest.TestModifier.class, mods.structureModifiers.get(0));
        assertSame(Registry.of(ForgeRegistries.Keys.STRUCTURE_MODIFIER_SERIALIZERS).get(new ResourceLocation("rascal", "rascals")), modifier.codec());
        // Each mineshaft variant's MONSTER overrides must hold exactly one entry: the rascal at
        // weight 50, in groups of 1 to 1.
        for (String mineshaft : new String[] {"mineshaft", "mineshaft_mesa"})
            assertEquals(List.of(new MobSpawnSettings.SpawnerData(RascalMod.RASCAL.get(), 50, 1, 1)), mods.structures.get(new ResourceLocation(mineshaft)).settings.spawnOverrides.get(MobCategory.MONSTER).spawns);
        // A structure the modifier does not name keeps no overrides, so its effect is limited to
        // the two mineshafts.
        assertTrue(mods.structures.get(new ResourceLocation("stronghold")).settings.spawnOverrides.isEmpty());
        for (StructureModifier.Phase phase : StructureModifier.Phase.values()) {
            // A new builder for each phase means any override found came from that phase's call
            // alone; only ADD may write one.
            ModifiableStructureInfo.StructureInfo.Builder settings = new ModifiableStructureInfo.StructureInfo.Builder();
            modifier.modify(mods.structures.getHolder(new ResourceLocation("mineshaft")), phase, settings);
            assertEquals(phase == StructureModifier.Phase.ADD, !settings.spawnOverrides.isEmpty(), phase.toString());
        }
    }
}
