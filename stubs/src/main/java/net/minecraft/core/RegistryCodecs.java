// Stand-in for Minecraft's RegistryCodecs: decodes an id, or a list of ids, into registry references.
package net.minecraft.core;

import java.util.List;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryCodecs {
    public static <E> Codec<HolderSet<E>> m_206279_(ResourceKey<? extends Registry<E>> key, Codec<E> elementCodec) {
        // A "#" tag is not resolved as a tag here, unlike Minecraft.
        Codec<Holder<E>> holder = json -> json.isJsonPrimitive() ? Registry.<E>of(key).getHolder(new ResourceLocation(json.getAsString())) : new Holder<>(elementCodec.parse(json));
        return json -> new HolderSet<>(json.isJsonArray() ? json.getAsJsonArray().asList().stream().map(holder::parse).toList() : List.of(holder.parse(json)));
    }
}
