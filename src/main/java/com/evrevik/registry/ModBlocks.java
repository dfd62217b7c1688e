/*
 * Registers the mod's blocks under the evrevik namespace through a deferred register. register
 * must attach it to the mod event bus before registration runs, and the holders only resolve after
 * that. Alongside EVREVIK there is VOMIT, which DrunkHandler places; it has no collision, drops no
 * loot and receives random ticks.
 */
package com.evrevik.registry;

import com.evrevik.block.EvrevikBlock;
import com.evrevik.block.VomitBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(Registries.BLOCK, "evrevik");

    /**
     * A non-occluding block that breaks instantly and uses glass sounds.
     */
    public static final DeferredHolder<Block, Block> EVREVIK = BLOCKS.register("evrevik",
            () -> new EvrevikBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.NONE)
                    .instabreak()
                    .sound(SoundType.GLASS)
                    .noOcclusion()));

    /** Puddle left behind when a drunk entity vomits. */
    public static final DeferredHolder<Block, Block> VOMIT = BLOCKS.register("vomit",
            () -> new VomitBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_GREEN)
                    .instabreak()
                    .noCollission()
                    .randomTicks()
                    .noLootTable()
                    .sound(SoundType.SLIME_BLOCK)
                    .noOcclusion()));

    private ModBlocks() {
    }

    /**
     * Must run during mod setup, or both holders stay unbound and calling get on them fails.
     */
    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
    }
}
