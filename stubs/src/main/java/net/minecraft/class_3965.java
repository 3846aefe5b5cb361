// Stand-in for Minecraft's BlockHitResult (intermediary class_3965): the block a click hit.
package net.minecraft;

public class class_3965 {
    private final class_2338 pos;

    public class_3965(class_2338 pos) {
        this.pos = pos;
    }

    public class_2338 getBlockPos() {
        return pos;
    }
}
