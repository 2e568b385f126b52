// Stand-in for Minecraft's DefaultRandomPos: a random standing spot within range of the mob.
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    @Nullable public static Vec3 m_148403_(PathfinderMob mob, int horizontal, int vertical) {
        Level level = mob.m_9236_();
        RandomSource random = mob.getRandom();
        // Minecraft keeps the best-scoring of ten candidates; this stub returns the first that
        // stands on a solid block.
        for (int i = 0; i < 10; i++) {
            BlockPos pos = mob.m_20183_().offset(random.m_188503_(2 * horizontal + 1) - horizontal, random.m_188503_(2 * vertical + 1) - vertical, random.m_188503_(2 * horizontal + 1) - horizontal);
            while (solid(level, pos)) pos = pos.offset(0, 1, 0);
            if (solid(level, pos.below())) return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        }
        return null;
    }

    private static boolean solid(Level level, BlockPos pos) { return !level.m_8055_(pos).m_60812_(level, pos).m_83281_(); }
}
