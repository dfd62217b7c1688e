/*
 * The loader builds this "evrevik" mod with the mod event bus, which the constructor hands on to
 * the block, item and effect registers.
 */
package com.evrevik;

import com.evrevik.registry.ModBlocks;
import com.evrevik.registry.ModEffects;
import com.evrevik.registry.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("evrevik")
public class Evrevik {
    public Evrevik(IEventBus modEventBus) {
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModEffects.register(modEventBus);
    }
}
