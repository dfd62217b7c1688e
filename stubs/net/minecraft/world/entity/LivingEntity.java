// Plain stand-in.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;

public abstract class LivingEntity extends Entity {
    private final Map<Supplier<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    protected LivingEntity(net.minecraft.world.level.Level level) { super(level); }

    public void tick() {
        super.tick();
        activeEffects.values().removeIf(effect -> !effect.tick());
    }

    public MobEffectInstance getEffect(Supplier<MobEffect> effect) { return activeEffects.get(effect); }
    public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }
    /**
     * Replaces any instance of the same effect outright; the game merges them, keeping the higher
     * amplifier.
     */
    public boolean addEffect(MobEffectInstance effect) { return activeEffects.put(effect.getEffect(), effect) != effect; }

    // Modifiers grow with the amplifier, as in the game.
    public double getAttributeValue(Attributes attribute) {
        // Every attribute starts at 0.1.
        double value = 0.1;
        for (MobEffectInstance effect : activeEffects.values()) {
            AttributeModifier modifier = effect.getEffect().get().modifiers.get(attribute);
            value *= modifier == null ? 1.0 : 1.0 + modifier.amount() * (effect.getAmplifier() + 1);
        }
        return value;
    }
}
