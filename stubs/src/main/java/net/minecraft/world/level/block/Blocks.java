// Stand-in for Minecraft's Blocks: the blocks a level is made of here.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.material.FluidState;

public class Blocks {
    public static final Block AIR = new Block(false, FluidState.EMPTY), STONE = new Block(true, FluidState.EMPTY), WATER = new Block(false, new FluidState(Set.of(FluidTags.f_13131_)));
}
