/*
 * Covers the rascal's life apart from the hide-and-seek game: natural spawning in a mineshaft, its
 * spawn placement rule, the spawn egg, and the sounds of being hurt and dying. Each test builds
 * its own floor level through World.
 */
package com.galsato.rascal;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.galsato.rascal.mobs.rascal.Rascal;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;

class RascalLifeTest {
    @Test
    void aNaturallySpawnedRascalHas30HealthAndMovesAt045() throws Exception {
        Level level = World.floor();
        List<Mob> spawned = List.of();
        // Natural spawning can come back empty, so up to 20 tries are made before spawned.get(0)
        // is read.
        for (int tries = 0; tries < 20 && spawned.isEmpty(); tries++) spawned = level.spawnNaturally(ModLoader.get().structures.get(new ResourceLocation("mineshaft")), MobCategory.MONSTER, new BlockPos(0, 30, 0));
        Rascal rascal = assertInstanceOf(Rascal.class, spawned.get(0));
        assertEquals(30, rascal.getHealth());
        assertEquals(0.45, rascal.getAttributeValue(Attributes.f_22279_));
    }

    @Test
    void spawnPlacementNeedsTheDarkBelowSeaLevelAndTheCoinFlip() throws Exception {
        Level level = World.floor();
        // The spot at x 6 is given light 14 while the origin has none, so only lighting differs
        // between the first and third checks.
        BlockPos dark = new BlockPos(0, 30, 0), lit = new BlockPos(6, 30, 0);
        level.light.put(lit, 14);
        // Only the dark spot with a false coin passes. A true coin, light 14, or y 63, which is
        // not below sea level, each make it fail.
        assertTrue(SpawnPlacements.checkSpawnRules(RascalMod.RASCAL.get(), level, MobSpawnType.NATURAL, dark, coin(false)));
        assertFalse(SpawnPlacements.checkSpawnRules(RascalMod.RASCAL.get(), level, MobSpawnType.NATURAL, dark, coin(true)));
        assertFalse(SpawnPlacements.checkSpawnRules(RascalMod.RASCAL.get(), level, MobSpawnType.NATURAL, lit, coin(false)));
        assertFalse(SpawnPlacements.checkSpawnRules(RascalMod.RASCAL.get(), level, MobSpawnType.NATURAL, new BlockPos(0, 63, 0), coin(false)));
    }

    @Test
    void theSpawnEggSpawnsARascal() throws Exception {
        Level level = World.floor();
        ((ForgeSpawnEggItem) RascalMod.RASCAL_SPAWN_EGG.get()).useOn(level, new BlockPos(3, 30, 3));
        assertInstanceOf(Rascal.class, level.entities.get(0));
    }

    @Test
    void hurtingAndKillingPlayTheHurtAndDeathSounds() throws Exception {
        Level level = World.floor();
        Rascal rascal = World.rascal(level);
        // 4 damage leaves the rascal alive and emits only HURT. 100 more damage adds DEATH after
        // it, and m_6084_ must then be false.
        rascal.m_6469_(new DamageSource(null), 4);
        assertEquals(List.of(RascalMod.HURT.get()), level.emitted);
        rascal.m_6469_(new DamageSource(null), 100);
        assertEquals(List.of(RascalMod.HURT.get(), RascalMod.DEATH.get()), level.emitted);
        assertFalse(rascal.m_6084_());
    }

    // a random source whose coin flip is given and whose numbers are the highest allowed
    private static RandomSource coin(boolean heads) {
        return new RandomSource() {
            public boolean m_188499_() { return heads; }

            // A bound of 10 returns 9. Through the shown Mth helper, a draw from 2 to 5 becomes 3
            // + 2 = 5.
            public int m_188503_(int bound) { return bound - 1; }
        };
    }
}
