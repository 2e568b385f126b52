/*
 * Loads the rascal settings from a config named "rascalconfig" into static fields: defaults are
 * declared on a provider, the config is requested with that provider, then each value is copied
 * out.
 */
package com.galsato.rascal.setup.config;

import com.mojang.datafixers.util.Pair;

public class ModConfigs {

    public static SimpleConfig CONFIG;
    private static ModConfigProvider configs;

    public static int WEIGHT;
    public static int MIN;
    public static int MAX;
    public static String BIOMES = "empty";
    public static int CANT_PLAY_TICK;

    /**
     * Order matters: createConfigs needs configs to exist, and assignConfigs reads CONFIG, which
     * stays null until request returns.
     */
    public static void registerConfigs() {

        configs = new ModConfigProvider();

        createConfigs();

        CONFIG = SimpleConfig.of("rascalconfig").provider(configs).request();

        assignConfigs();

    }

    private static void createConfigs() {

        configs.addKeyValuePair(new Pair<>("rascal.weight", 50), "int");
        configs.addKeyValuePair(new Pair<>("rascal.min", 1), "int");
        configs.addKeyValuePair(new Pair<>("rascal.max", 1), "int");
        configs.addKeyValuePair(new Pair<>("rascal.biomes", "empty"), "String");
        configs.addKeyValuePair(new Pair<>("rascal.cant_play_tick", 7200), "int");
    }

    private static void assignConfigs() {
        // The fallbacks repeat the defaults from createConfigs, e.g. weight 50, min and max 1,
        // cant_play_tick 7200.
        WEIGHT = CONFIG.getOrDefault("rascal.weight", 50);
        MIN = CONFIG.getOrDefault("rascal.min", 1);
        MAX = CONFIG.getOrDefault("rascal.max", 1);
        BIOMES = CONFIG.getOrDefault("rascal.biomes", "empty");
        CANT_PLAY_TICK = CONFIG.getOrDefault("rascal.cant_play_tick", 7200);

        System.out.println("All " + configs.getConfigsList().size() + " have been set properly");
    }

}
