// Plain stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {
    }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
            net.minecraft.world.phys.BlockHitResult hitResult) {
        return InteractionResult.PASS;
    }

    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    /**
     * Every setting is ignored here, where the game records it; randomTicks, for one, marks
     * nothing.
     */
    public static class Properties {
        public static Properties of() { return new Properties(); }
        public Properties mapColor(net.minecraft.world.level.material.MapColor mapColor) { return this; }
        public Properties instabreak() { return this; }
        public Properties sound(net.minecraft.world.level.block.SoundType soundType) { return this; }
        public Properties noOcclusion() { return this; }
        public Properties noCollission() { return this; }
        public Properties noLootTable() { return this; }
        public Properties randomTicks() { return this; }
    }
}
