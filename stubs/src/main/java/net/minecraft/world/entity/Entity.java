// Stand-in for Minecraft's Entity (Mojang names): something at a position in a level.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {
    private Level level;
    private double x;
    private double y;
    private double z;

    protected Entity(Level level) {
        this.level = level;
    }

    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    public double distanceToSqr(double px, double py, double pz) {
        return (px - x) * (px - x) + (py - y) * (py - y) + (pz - z) * (pz - z);
    }

    /** Called when a level takes the entity in. */
    public void onAddedTo(Level level) {
    }
}
