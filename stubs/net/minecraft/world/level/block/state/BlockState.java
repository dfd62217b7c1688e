// Plain stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;
    public BlockState(Block block) { this.block = block; }
    /**
     * Only air is replaceable here; the game asks the block.
     */
    public boolean canBeReplaced() { return this == Level.AIR; }
    public boolean canSurvive(LevelReader level, BlockPos pos) { return block.canSurvive(this, level, pos); }

    public net.minecraft.world.InteractionResult useWithoutItem(Level level,
            net.minecraft.world.entity.player.Player player, net.minecraft.world.phys.BlockHitResult hitResult) {
        return block.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
    }

    public void randomTick(ServerLevel level, BlockPos pos, net.minecraft.util.RandomSource random) {
        block.randomTick(this, level, pos, random);
    }
}
