// Stand-in for Minecraft's Chunk (intermediary class_2791): here only its position.
package net.minecraft;

public class class_2791 {
    private final class_1923 pos;

    public class_2791(class_1923 pos) {
        this.pos = pos;
    }

    public class_1923 method_12004() {
        return pos;
    }
}
