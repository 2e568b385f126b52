/*
 * Points RascalModConfig's static fields at the common config value handles held by ConfigHolder,
 * ready for later reads.
 */
package com.galsato.rascal.config;

import net.minecraftforge.fml.config.ModConfig;

public final class ConfigHelper {

	public static void bakeCommon(final ModConfig configEvent)
	{
		RascalModConfig.MOB=ConfigHolder.COMMON.MOB;
		RascalModConfig.BIOME=ConfigHolder.COMMON.BIOME;
		RascalModConfig.CANT_PLAY_TICK=ConfigHolder.COMMON.CANT_PLAY_TICK;
	}
}
