// Plain stand-in.
package net.minecraft.core.registries;

public enum Registries { BLOCK, ITEM, MOB_EFFECT }
