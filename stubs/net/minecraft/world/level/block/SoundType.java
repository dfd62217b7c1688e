// Plain stand-in.
package net.minecraft.world.level.block;

public enum SoundType { GLASS, SLIME_BLOCK }
