/*
 * A block that only stays while the position below holds a block, and that leaves the level at
 * random.
 */
package com.evrevik.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class VomitBlock extends Block {
    public VomitBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        // isEmptyBlock is true for air, so any non-air block underneath, solid or not, lets it
        // stay.
        return !level.isEmptyBlock(pos.below(1));
    }

    // Dries up on its first random tick.
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        level.removeBlock(pos, false);
    }
}
