/*
 * Static config value handles that ConfigHelper.bakeCommon fills in from ConfigHolder.
 */
package com.galsato.rascal.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class RascalModConfig {
	
	/**
	 * bakeCommon swaps out this whole array, three empty slots included.
	 */
	public static ForgeConfigSpec.IntValue[] MOB = new ForgeConfigSpec.IntValue[3];
	public static ForgeConfigSpec.ConfigValue<String> BIOME;
	public static ForgeConfigSpec.IntValue CANT_PLAY_TICK;
	
}
