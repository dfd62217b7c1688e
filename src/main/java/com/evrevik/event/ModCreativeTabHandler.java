/*
 * Adds the EVREVIK item to the vanilla food and drinks creative tab when creative tab contents are
 * built on the mod event bus.
 */
package com.evrevik.event;

import com.evrevik.registry.ModItems;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@EventBusSubscriber(modid = "evrevik", bus = EventBusSubscriber.Bus.MOD)
public final class ModCreativeTabHandler {
    private ModCreativeTabHandler() {
    }

    @SubscribeEvent
    public static void buildContents(BuildCreativeModeTabContentsEvent event) {
        // The event fires once for each tab, and every other tab is left unchanged.
        if (event.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
            event.accept(ModItems.EVREVIK.get());
        }
    }
}
