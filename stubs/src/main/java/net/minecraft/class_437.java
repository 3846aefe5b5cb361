// Stand-in for Minecraft's Screen (intermediary class_437): a screen with its widgets; Escape closes it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 title;
    public int width, height;
    protected class_327 field_22793;
    private final List<class_339> children = new ArrayList<>();
    private boolean closed;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    /** Sizes the screen and lays it out again, as the game does on opening and on resizing. */
    public final void init(int width, int height) {
        this.width = width;
        this.height = height;
        this.field_22793 = new class_327();
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public List<class_339> getChildren() {
        return children;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 child : children) {
            child.render(context);
        }
    }

    /** GLFW key codes; 256 (Escape) closes. */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256) {
            closed = true;
            return true;
        }
        return false;
    }

    protected void close() {
        closed = true;
    }

    /** Whether a key handler or the screen itself has closed it. */
    public boolean isClosed() {
        return closed;
    }
}
