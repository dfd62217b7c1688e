// Plain stand-in.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;

// Prints each sound on the server.
public class Level extends java.util.HashMap<BlockPos, BlockState> implements LevelReader {
    public static final BlockState AIR = new Block(BlockBehaviour.Properties.of()).defaultBlockState();
    public final boolean isClientSide;
    public final RandomSource random;

    public Level(boolean isClientSide, long seed) {
        this.isClientSide = isClientSide;
        random = new RandomSource(seed);
    }

    public BlockState getBlockState(BlockPos pos) { return getOrDefault(pos, AIR); }
    /**
     * Only a missing entry counts as empty; the game checks for an air state.
     */
    public boolean isEmptyBlock(BlockPos pos) { return !containsKey(pos); }
    /**
     * No neighbours are updated here, unlike the game.
     */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return put(pos, state) != state; }
    public boolean removeBlock(BlockPos pos, boolean isMoving) { return remove(pos) != null; }

    public void playSound(Object player, double x, double y, double z, Object sound, Object... sourceVolumeAndPitch) {
        if (!isClientSide) {
            System.out.println("  sound " + sound);
        }
    }
}
