package com.galsato.rascal;

import com.galsato.rascal.mobs.rascal.Rascal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;

// A level with a stone floor at y 29, below sea level and dark, in which the mod is loaded as the game loads it.
final class World {
    static Level floor() throws Exception {
        // Loads the mod before any level or rascal is built.
        ModLoader.get();
        Level level = new Level(false);
        // A 121 by 121 stone floor at y 29, so that anything at y 30 stands on it.
        for (int x = -60; x <= 60; x++) for (int z = -60; z <= 60; z++) level.blocks.put(new BlockPos(x, 29, z), Blocks.STONE.defaultBlockState());
        return level;
    }

    static Rascal rascal(Level level) {
        Rascal rascal = RascalMod.RASCAL.get().m_20615_(level);
        // Centred on the block above the floor, at (0.5, 30, 0.5).
        rascal.setPos(0.5, 30, 0.5);
        level.addFreshEntity(rascal);
        return rascal;
    }
}
