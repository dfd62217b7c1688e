/*
 * Registers the drunk status effect under the evrevik namespace through a deferred register, which
 * is bound to the mod event bus by register.
 */
package com.evrevik.registry;

import com.evrevik.effect.DrunkEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(Registries.MOB_EFFECT, "evrevik");

    /**
     * The client and server handlers query entities for this holder to read the effect's amplifier
     * and duration.
     */
    public static final DeferredHolder<MobEffect, MobEffect> DRUNK =
            EFFECTS.register("drunk", DrunkEffect::new);

    private ModEffects() {
    }

    public static void register(IEventBus modEventBus) {
        EFFECTS.register(modEventBus);
    }
}
