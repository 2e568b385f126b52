// Stand-in for Minecraft's FluidState: the tags of the fluid in a block.
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.tags.TagKey;

public record FluidState(Set<TagKey<Fluid>> tags) {
    public static final FluidState EMPTY = new FluidState(Set.of());

    public boolean m_205070_(TagKey<Fluid> tag) { return tags.contains(tag); }
}
