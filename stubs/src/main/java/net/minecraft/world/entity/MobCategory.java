// Stand-in for Minecraft's MobCategory.
package net.minecraft.world.entity;

import java.util.Locale;

import com.mojang.serialization.Codec;

public enum MobCategory {
    /**
     * Minecraft also has water categories.
     */
    MONSTER, CREATURE, AMBIENT, MISC;

    public static final Codec<MobCategory> f_21584_ = json -> valueOf(json.getAsString().toUpperCase(Locale.ROOT));
}
