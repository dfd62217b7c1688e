// Plain stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.food.FoodData;

public abstract class Player extends net.minecraft.world.entity.LivingEntity {
    private final FoodData foodData = new FoodData();
    protected Player(net.minecraft.world.level.Level level) { super(level); }
    public FoodData getFoodData() { return foodData; }
}
