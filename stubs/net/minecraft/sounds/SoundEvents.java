// Plain stand-in.
package net.minecraft.sounds;

public enum SoundEvents { PLAYER_BURP, SLIME_SQUISH }
