// Stand-in for Minecraft's Entity (intermediary class_1297): a world and a position.
package net.minecraft;

public class class_1297 {
    protected class_1937 world;
    protected double x, y, z;

    /**
     * Takes only a world; Minecraft's Entity constructor also takes the entity type.
     */
    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void setWorld(class_1937 world) {
        this.world = world;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double squaredDistanceTo(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
