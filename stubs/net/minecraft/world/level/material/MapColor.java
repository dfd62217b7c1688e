// Plain stand-in.
package net.minecraft.world.level.material;

public enum MapColor { NONE, COLOR_GREEN }
