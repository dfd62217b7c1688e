/*
 * A deferred item register in the "evrevik" namespace holding one block item, "evrevik", for the
 * mod's block; register attaches it to the mod bus, which fills the registry later.
 */
package com.evrevik.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, "evrevik");

    /**
     * The supplier runs during item registration and needs ModBlocks.EVREVIK already bound there,
     * else get throws.
     */
    public static final DeferredHolder<Item, BlockItem> EVREVIK = ITEMS.register("evrevik",
            () -> new BlockItem(ModBlocks.EVREVIK.get(), new Item.Properties()));

    private ModItems() {
    }

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
