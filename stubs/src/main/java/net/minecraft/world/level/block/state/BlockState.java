// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;

public record BlockState(VoxelShape shape, FluidState fluid) {
    /**
     * Level and position are ignored here.
     */
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return shape; }
}
