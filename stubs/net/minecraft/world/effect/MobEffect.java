// Plain stand-in.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
    public final java.util.EnumMap<Attributes, AttributeModifier> modifiers = new java.util.EnumMap<>(Attributes.class);

    /**
     * Category and color are dropped here; the game keeps both.
     */
    protected MobEffect(MobEffectCategory category, int color) {
    }

    public MobEffect addAttributeModifier(Attributes attribute, ResourceLocation id, double amount,
            AttributeModifier.Operation operation) {
        modifiers.put(attribute, new AttributeModifier(id, amount, operation));
        return this;
    }
}
