// Plain stand-in.
package net.minecraft.server.level;

public class ServerLevel extends net.minecraft.world.level.Level {
    public ServerLevel(long seed) { super(false, seed); }

    // Position, count, spread and speed.
    public int sendParticles(Object particle, double... figures) {
        System.out.println("  particles " + (int) figures[3]);
        // Returns the particle count here; the game returns how many players were sent the
        // particles.
        return (int) figures[3];
    }
}
