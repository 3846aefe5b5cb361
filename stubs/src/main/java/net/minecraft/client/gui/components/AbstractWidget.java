// Stand-in for Minecraft's AbstractWidget (Mojang names): a rectangle on a screen with a label; an inactive
// widget is drawn greyed and ignores clicks.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    public boolean active = true;
    public boolean visible = true;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public Component getMessage() { return message; }

    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        if (visible) g.note("widget \"" + message.getString() + "\" at " + x + "," + y + " size " + width + "x" + height
                + (active ? " active" : " inactive"));
    }

    /** A left click on the widget; nothing happens when it is inactive or hidden. */
    public void onClick(double mouseX, double mouseY) {
    }
}
