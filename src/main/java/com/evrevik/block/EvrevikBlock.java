/*
 * A block used with an empty hand. On the server, it adds one to the player's drink count, gives
 * the DRUNK effect for 1200 ticks at an amplifier set by that count, and then removes itself. On
 * the client nothing changes, yet the use still reports success.
 */
package com.evrevik.block;

import com.evrevik.registry.ModEffects;
import com.evrevik.util.DrunkCounter;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class EvrevikBlock extends Block {
    public EvrevikBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
            BlockHitResult hitResult) {
        // On the server: one amplifier level per two drinks, up to 2.
        if (!level.isClientSide) {
            int count = DrunkCounter.increment(player);
            // Counts 1 and 2 give amplifier 0, counts 3 and 4 give 1, and 5 and up are held at 2.
            player.addEffect(new MobEffectInstance(ModEffects.DRUNK, 1200, Math.min(2, (count - 1) / 2),
                    false, true, true));
            level.removeBlock(pos, false);
        }
        return InteractionResult.SUCCESS;
    }
}
