// Stand-in for Minecraft's Style (intermediary class_2583): here only the colour.
package net.minecraft;

public final class class_2583 {
    public static final class_2583 EMPTY = new class_2583(null);
    private final Integer color;

    private class_2583(Integer color) {
        this.color = color;
    }

    public class_2583 method_36139(int color) {
        return new class_2583(color & 0xFFFFFF);
    }

    /** Null when unset. */
    public Integer getColor() {
        return color;
    }
}
