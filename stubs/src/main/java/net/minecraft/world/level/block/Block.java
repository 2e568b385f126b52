// Stand-in for Minecraft's Block: solid or not, with the fluid it holds.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block {
    private final BlockState state;

    public Block(boolean solid, FluidState fluid) { state = new BlockState(solid ? VoxelShape.BLOCK : VoxelShape.EMPTY, fluid); }

    public BlockState defaultBlockState() { return state; }
}
