// Plain stand-in.
package net.minecraft.world.effect;

import java.util.function.Supplier;

public class MobEffectInstance {
    private final Supplier<MobEffect> effect;
    private final int amplifier;
    private int duration;

    /**
     * The three flags are ignored here, unlike the game, which stores them.
     */
    public MobEffectInstance(Supplier<MobEffect> effect, int duration, int amplifier, boolean ambient,
            boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Supplier<MobEffect> getEffect() { return effect; }
    public int getDuration() { return duration; }
    public int getAmplifier() { return amplifier; }
    public boolean tick() { return --duration > 0; }
    public String toString() { return effect + " " + amplifier + " for " + duration; }
}
