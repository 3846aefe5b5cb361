// Stand-in for Minecraft's ClickableWidget (intermediary class_339): a widget with a place and an active flag.
package net.minecraft;

public abstract class class_339 {
    public int x, y, width, height;
    private final class_2561 message;
    /** Whether it can be pressed. */
    public boolean field_22763 = true;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public class_2561 getMessage() {
        return message;
    }

    public abstract void render(class_332 context);
}
