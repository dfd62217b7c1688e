/*
 * Keeps a per-entity counter in the entity's persistent NBT data, which callers can raise by one,
 * read, or clear.
 */
package com.evrevik.util;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

public final class DrunkCounter {

    private static final String KEY = "evrevik:drunk_count";

    private DrunkCounter() {}

    public static int increment(LivingEntity e) {
        CompoundTag data = e.getPersistentData();
        // A missing key reads as 0, so the first call stores and returns 1.
        int next = data.getInt(KEY) + 1;
        data.putInt(KEY, next);
        return next;
    }

    public static int get(LivingEntity e) {
        return e.getPersistentData().getInt(KEY);
    }

    public static void reset(LivingEntity e) {
        CompoundTag data = e.getPersistentData();
        // After removal, get returns 0 again.
        if (data.contains(KEY)) data.remove(KEY);
    }
}
