// Stand-in for Forge's RegistryObject: answers what is registered under its id.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ResourceKey<?> registryKey;

    private RegistryObject(ResourceLocation name, ResourceKey<?> registryKey) { this.name = name; this.registryKey = registryKey; }

    public static <T> RegistryObject<T> create(ResourceLocation name, ResourceKey<? extends Registry<?>> registryKey, String modid) { return new RegistryObject<>(name, registryKey); }

    /**
     * Looks up on each call; Forge caches the value.
     */
    public T get() {
        T value = Registry.<T>of(registryKey).get(name);
        if (value == null) throw new NullPointerException("Registry Object not present: " + name);
        return value;
    }
}
