/*
 * Runs the server-side consequences of the DRUNK effect on every living entity's tick. These are a
 * sideways stagger, random hiccups, vomiting once DrunkCounter reaches the threshold, and, at
 * amplifier 1 or higher, periodic nausea. Client-side ticks return at once, so only the server
 * changes motion, blocks and food. Whenever velocity is changed, hurtMarked is set so the server
 * sends the new motion to the client.
 */
package com.evrevik.event;

import com.evrevik.registry.ModBlocks;
import com.evrevik.registry.ModEffects;
import com.evrevik.util.DrunkCounter;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * Server-side drunk behaviour: staggering movement, hiccups, and vomiting once
 * enough drinks have been counted.
 */
@EventBusSubscriber(modid = "evrevik")
public final class DrunkHandler {
    /**
     * Drink count at which vomiting becomes possible; the chance grows with each count above it.
     */
    private static final int VOMIT_THRESHOLD = 5;

    private DrunkHandler() {
    }

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof LivingEntity living)) {
            return;
        }
        Level level = living.level();
        if (level.isClientSide) {
            return;
        }
        MobEffectInstance drunk = living.getEffect(ModEffects.DRUNK);
        if (drunk == null) {
            // Only players are reset, and only every 20 ticks, so the counter clears within a
            // second after the effect ends.
            if (living instanceof Player && living.tickCount % 20 == 0) {
                DrunkCounter.reset(living);
            }
            return;
        }
        int amplifier = drunk.getAmplifier();
        RandomSource random = living.getRandom();
        weave(living, amplifier, random);
        hiccup(living, level, amplifier, random);

        // The vomit chance depends on the drink count, not on the effect amplifier.
        int count = DrunkCounter.get(living);
        if (count >= VOMIT_THRESHOLD) {
            maybeVomit(living, level, count, random);
        }

        // A 200-tick nausea reapplied every 60 ticks stays active without gaps; the flags make it
        // ambient with no particles and no icon.
        if (amplifier >= 1 && living.tickCount % 60 == 0) {
            living.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 0, true, false, false));
        }
    }

    private static void weave(LivingEntity living, int amplifier, RandomSource random) {
        // Only grounded, moving entities sway; a squared speed under 1.0E-4 means less than 0.01
        // blocks per tick horizontally.
        if (!living.onGround()) {
            return;
        }
        Vec3 movement = living.getDeltaMovement();
        if (movement.horizontalDistanceSqr() < 1.0E-4) {
            return;
        }
        // Two detuned sines over the entity's tick count give an irregular sideways stagger.
        double phase = living.tickCount / (16.0 - amplifier * 2.5);
        double sway = Math.sin(phase) + Math.sin(phase * 0.37) * 0.5;
        // Base push is 0.022 at amplifier 0 and 0.05 at amplifier 2, jittered by up to ±20
        // percent.
        double power = (0.022 + amplifier * 0.014) * (1.0 + (random.nextDouble() - 0.5) * 0.4);
        float yaw = living.getYRot() * Mth.DEG_TO_RAD;
        // In Minecraft's yaw convention (cos, 0, sin) is perpendicular to the facing direction, so
        // the push is sideways.
        Vec3 side = new Vec3(Mth.cos(yaw), 0.0, Mth.sin(yaw));
        living.setDeltaMovement(movement.add(side.scale(sway * power)));
        living.hurtMarked = true;
    }

    /**
     * Random chance to vomit each tick, more frequent the further the drink count
     * is past the threshold.
     */
    private static void maybeVomit(LivingEntity living, Level level, int count, RandomSource random) {
        // Count 5 gives a 1-in-260 chance per tick, count 9 gives 1-in-160, and count 13 or more
        // hits the floor of 1-in-60.
        int interval = Math.max(60, 260 - (count - VOMIT_THRESHOLD) * 25);
        if (random.nextInt(interval) != 0) {
            return;
        }
        level.playSound(null, living.getX(), living.getY(), living.getZ(),
                SoundEvents.PLAYER_BURP, SoundSource.PLAYERS, 0.9f, 0.5f + random.nextFloat() * 0.15f);
        level.playSound(null, living.getX(), living.getY(), living.getZ(),
                SoundEvents.SLIME_SQUISH, SoundSource.PLAYERS, 0.7f, 0.8f);
        // Direction from yaw only, ignoring pitch, so particles and the puddle land level in front
        // of the entity.
        Vec3 forward = Vec3.directionFromRotation(0.0f, living.getYRot());
        if (level instanceof ServerLevel serverLevel) {
            spew(serverLevel, living, forward);
        }
        placeSplat(level, living, forward);
        if (living instanceof Player player) {
            FoodData food = player.getFoodData();
            // Food level and saturation each drop by 2, clamped at zero.
            food.setFoodLevel(Math.max(0, food.getFoodLevel() - 2));
            food.setSaturation(Math.max(0.0f, food.getSaturationLevel() - 2.0f));
        }
        // A shorter, hidden 120-tick nausea follows each vomit.
        living.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 120, 0, true, false, false));
    }

    private static void spew(ServerLevel level, LivingEntity living, Vec3 forward) {
        double x = living.getX() + forward.x * 0.4;
        double y = living.getEyeY() - 0.25;
        double z = living.getZ() + forward.z * 0.4;
        // Particles spawn 0.4 blocks ahead of the entity, a quarter block below eye height.
        level.sendParticles(new ItemParticleOption(ParticleTypes.ITEM, new ItemStack(Items.ROTTEN_FLESH)),
                x, y, z, 24, 0.12, 0.1, 0.12, 0.18);
        level.sendParticles(ParticleTypes.SPLASH, x, y, z, 12, 0.1, 0.05, 0.1, 0.05);
    }

    /**
     * Tries to leave the puddle slightly in front of the entity, at its feet or up
     * to two blocks below.
     */
    private static void placeSplat(Level level, LivingEntity living, Vec3 forward) {
        // The extra 0.1 on y selects the block at foot level, 0.8 blocks ahead. The loop tries
        // that block and up to two below it, and fills the first one that is replaceable and can
        // support the puddle; if none qualifies, nothing is placed.
        BlockPos base = BlockPos.containing(living.getX() + forward.x * 0.8, living.getY() + 0.1,
                living.getZ() + forward.z * 0.8);
        BlockState splat = ModBlocks.VOMIT.get().defaultBlockState();
        for (int i = 0; i < 3; i++) {
            BlockPos pos = base.below(i);
            if (level.getBlockState(pos).canBeReplaced() && splat.canSurvive(level, pos)) {
                level.setBlockAndUpdate(pos, splat);
                return;
            }
        }
    }

    private static void hiccup(LivingEntity living, Level level, int amplifier, RandomSource random) {
        // A 1-in-140 chance per tick, about one hiccup every seven seconds on average.
        if (random.nextInt(140) != 0) {
            return;
        }
        level.playSound(null, living.getX(), living.getY(), living.getZ(),
                SoundEvents.PLAYER_BURP, SoundSource.PLAYERS, 0.5f, 0.9f + random.nextFloat() * 0.3f);
        // At amplifier 2 or higher, a grounded entity gets a small 0.16 upward hop.
        if (amplifier >= 2 && living.onGround()) {
            living.setDeltaMovement(living.getDeltaMovement().add(0.0, 0.16, 0.0));
            living.hurtMarked = true;
        }
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(ParticleTypes.SPLASH, living.getX(), living.getEyeY() - 0.1, living.getZ(),
                    5, 0.15, 0.05, 0.15, 0.0);
        }
    }
}
