// Stand-in for Minecraft's ButtonWidget (intermediary class_4185) and its PressAction (class_4241).
package net.minecraft;

public class class_4185 extends class_339 {
    protected static final NarrationSupplier field_40754 = text -> text;
    private final class_4241 onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, NarrationSupplier narration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    /** Presses the button if it is active; returns whether it was. */
    public boolean press() {
        if (field_22763) {
            onPress.onPress(this);
            return true;
        }
        return false;
    }

    @Override
    public void render(class_332 context) {
        context.drawButton(this);
    }

    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    @FunctionalInterface
    public interface NarrationSupplier {
        class_2561 narrate(class_2561 text);
    }
}
