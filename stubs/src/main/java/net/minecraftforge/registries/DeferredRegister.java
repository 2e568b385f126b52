// Stand-in for Forge's DeferredRegister: keeps the mod's entries and registers them when the registry event fires.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modid;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) { this.registryKey = registryKey; this.modid = modid; }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry.key(), modid); }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> registryKey, String modid) { return new DeferredRegister<>(registryKey, modid); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = new ResourceLocation(modid, name);
        // A repeated name replaces the earlier entry here; Forge throws on duplicates.
        entries.put(id, supplier);
        return RegistryObject.create(id, registryKey, modid);
    }

    public void register(IEventBus bus) {
        // Fires on every RegisterEvent; Forge checks the event's registry key first.
        bus.addListener(RegisterEvent.class, event -> {
            Registry<T> registry = Registry.of(registryKey);
            entries.forEach((id, supplier) -> registry.register(id, supplier.get()));
        });
    }
}
