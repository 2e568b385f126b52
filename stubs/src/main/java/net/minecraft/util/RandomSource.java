// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

/**
 * Only two draws exist here, whereas Minecraft's RandomSource offers many more.
 */
public interface RandomSource {
    boolean m_188499_();

    int m_188503_(int bound);

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public boolean m_188499_() { return random.nextBoolean(); }

            public int m_188503_(int bound) { return random.nextInt(bound); }
        };
    }
}
