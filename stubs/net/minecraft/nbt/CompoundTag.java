// Plain stand-in.
package net.minecraft.nbt;

public class CompoundTag extends java.util.TreeMap<String, Integer> {
    public int getInt(String key) { return getOrDefault(key, 0); }
    public void putInt(String key, int value) { put(key, value); }
    public boolean contains(String key) { return containsKey(key); }
}
