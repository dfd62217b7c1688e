// Plain stand-in.
package net.minecraft.world.effect;

public enum MobEffects implements java.util.function.Supplier<MobEffect> {
    CONFUSION;
    private final MobEffect effect = new MobEffect(MobEffectCategory.HARMFUL, 0x551D7D);
    public MobEffect get() { return effect; }
}
