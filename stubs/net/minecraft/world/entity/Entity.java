// Plain stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

// No physics.
public abstract class Entity {
    public int tickCount;
    public boolean hurtMarked;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private Vec3 position = new Vec3(0, 0, 0), deltaMovement = position;
    private float yRot, xRot;
    protected Entity(Level level) { this.level = level; }
    public void tick() { tickCount++; }
    public Level level() { return level; }
    /**
     * The level's random, not the entity's own as in the game.
     */
    public net.minecraft.util.RandomSource getRandom() { return level.random; }
    public CompoundTag getPersistentData() { return persistentData; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public double getEyeY() { return position.y + 1.62; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    /**
     * Checks for a block half a block down; the game keeps a flag set by movement.
     */
    public boolean onGround() { return !level.isEmptyBlock(BlockPos.containing(getX(), getY() - 0.5, getZ())); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
}
