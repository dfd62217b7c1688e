// Plain stand-in.
package net.minecraft.world.level;

public interface LevelReader {
    boolean isEmptyBlock(net.minecraft.core.BlockPos pos);
}
