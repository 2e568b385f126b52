// Stand-in for Minecraft's Registry: holds what is registered under each id.
package net.minecraft.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new HashMap<>();
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    protected Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; ALL.put(key, this); }

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> of(ResourceKey<?> key) { return ALL.containsKey(key) ? (Registry<T>) ALL.get(key) : new Registry<>((ResourceKey<Registry<T>>) key); }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public void register(ResourceLocation id, T value) { if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id + " in " + key); }

    @Nullable public T get(ResourceLocation id) { return entries.get(id); }

    /**
     * An unknown id throws here, unlike Minecraft's getHolder, which returns an empty Optional.
     */
    public Holder<T> getHolder(ResourceLocation id) {
        T value = get(id);
        if (value == null) throw new IllegalArgumentException("Unknown id " + id + " in " + key);
        return new Holder<>(value);
    }

    @Nullable public ResourceLocation getKey(T value) { return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }

    public Map<ResourceLocation, T> entries() { return Collections.unmodifiableMap(entries); }
}
