/*
 * Defines the harmful drunk status effect. While the effect is active, it applies a movement-speed
 * penalty identified by its own modifier id.
 */
package com.evrevik.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class DrunkEffect extends MobEffect {
    private static final ResourceLocation SPEED_MODIFIER_ID =
            ResourceLocation.fromNamespaceAndPath("evrevik", "drunk_slowdown");

    public DrunkEffect() {
        super(MobEffectCategory.HARMFUL, 0xC98A3B);
        // ADD_MULTIPLIED_TOTAL scales the final speed, so -0.06 removes 6 percent per unit of the
        // modifier amount.
        addAttributeModifier(Attributes.MOVEMENT_SPEED, SPEED_MODIFIER_ID, -0.06,
                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
    }
}
