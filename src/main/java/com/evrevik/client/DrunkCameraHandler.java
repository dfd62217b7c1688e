/*
 * Adds a drunk wobble to the local player's view on the client. It does this through per-frame
 * camera angle offsets, a pulsing FOV modifier, and a small per-tick drift of the player's real
 * head rotation. All three handlers share drunkStrength, which is zero without the DRUNK effect,
 * so each handler returns early in that case. They also share time, which turns the player's tick
 * count into seconds so the sine waves stay continuous.
 */
package com.evrevik.client;

import com.evrevik.registry.ModEffects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ComputeFovModifierEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;

/**
 * Client-side camera wobble driven off the player's tick count. Angle deltas are
 * added directly, scaling with the effect amplifier and fading out over the last
 * ticks of the effect.
 */
@EventBusSubscriber(modid = "evrevik", value = Dist.CLIENT)
public final class DrunkCameraHandler {
    /**
     * Length of the fade window in ticks, which is three seconds at 20 ticks per second; during it
     * the strength ramps linearly down to zero.
     */
    private static final int FADE_OUT_TICKS = 60;

    private DrunkCameraHandler() {
    }

    @SubscribeEvent
    public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        float strength = drunkStrength();
        if (strength <= 0.0F) {
            return;
        }
        // Adding the partial tick interpolates between ticks, so the wobble moves smoothly on
        // every rendered frame instead of stepping at 20 Hz.
        double time = time(event.getPartialTick());
        // Two sines at unrelated frequencies make the roll irregular; at strength 1 it never
        // exceeds 6 degrees (4 + 2).
        double roll = Math.sin(time * 0.9) * 4.0 + Math.sin(time * 0.31) * 2.0;
        double yaw = Math.sin(time * 0.55) * 1.2 + Math.sin(time * 0.23) * 0.6;
        double pitch = Math.cos(time * 0.7) * 0.8;
        // Offsets are added to the angles the event already holds, so earlier camera changes are
        // kept; these only affect rendering, not where the player actually faces.
        event.setRoll(event.getRoll() + (float) (roll * strength));
        event.setYaw(event.getYaw() + (float) (yaw * strength));
        event.setPitch(event.getPitch() + (float) (pitch * strength));
    }

    @SubscribeEvent
    public static void onComputeFov(ComputeFovModifierEvent event) {
        float strength = drunkStrength();
        if (strength <= 0.0F) {
            return;
        }
        // A fixed partial tick of 1.0 means this term advances once per tick; the modifier swings
        // by at most 0.045 per unit of strength.
        double time = time(1.0);
        event.setNewFovModifier(event.getNewFovModifier()
                + (float) (Math.sin(time * 0.45) * 0.045 * strength));
    }

    /**
     * Nudges the local player's head rotation each client tick while not paused.
     */
    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = minecraft.player;
        if (player == null || minecraft.isPaused()) {
            return;
        }

        float strength = drunkStrength();
        if (strength <= 0.0F) {
            return;
        }

        // Unlike the camera handlers, this changes the player's real rotation, so the drift builds
        // up and shifts aim. Yaw moves at most 0.32 * strength degrees per tick, and pitch is
        // clamped to the ±90 range.
        double time = time(1.0);
        player.setYRot(player.getYRot() + (float) (Math.sin(time * 0.29) * 0.32 * strength));
        player.setXRot(Math.max(-90.0F, Math.min(90.0F,
                player.getXRot() + (float) (Math.cos(time * 0.41) * 0.14 * strength))));
    }

    private static float drunkStrength() {
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null) {
            return 0.0F;
        }
        MobEffectInstance drunk = player.getEffect(ModEffects.DRUNK);
        if (drunk == null) {
            return 0.0F;
        }
        // Amplifier 0 gives 1.0 and amplifier 2 gives 2.5; with 30 ticks left, 2.5 becomes 2.5 *
        // 30 / 60 = 1.25.
        float strength = 1.0F + drunk.getAmplifier() * 0.75F;
        int duration = drunk.getDuration();
        if (duration < FADE_OUT_TICKS) {
            strength *= duration / (float) FADE_OUT_TICKS;
        }
        return strength;
    }

    private static double time(double partialTick) {
        LocalPlayer player = Minecraft.getInstance().player;
        // Seconds of the player's tick count, or 0 when no player exists.
        return player == null ? 0.0 : (player.tickCount + partialTick) / 20.0;
    }
}
