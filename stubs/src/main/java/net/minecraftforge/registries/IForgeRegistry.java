// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * In Forge this is an interface.
 */
public class IForgeRegistry<V> extends Registry<V> {
    public IForgeRegistry(String name) { super(ResourceKey.<V>createRegistryKey(new ResourceLocation(name))); }
}
