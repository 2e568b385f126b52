// Stand-in for Forge's ForgeConfigSpec: the types RascalModConfig declares.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class ConfigValue<T> {}

    public static class IntValue extends ConfigValue<Integer> {}
}
