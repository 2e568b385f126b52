// Stand-in for Minecraft's Mth: the math helpers the mod calls.
package net.minecraft.util;

public class Mth {
    public static float m_14089_(float value) { return (float) Math.cos(value); }

    public static float m_14156_(float value, float period) { return (Math.abs(value % period - period / 2) - period / 4) / (period / 4); }

    public static int m_216271_(RandomSource random, int min, int max) { return min >= max ? min : random.m_188503_(max - min + 1) + min; }
}
