// Stand-in for Minecraft's GuiGraphics (Mojang names): instead of drawing, it writes down each thing drawn
// (textures, text with position and colour, items in slots, buttons, tooltips) as a line a person reads.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    private final List<String> drawn = new ArrayList<>();
    private int dx;
    private int dy;

    public List<String> drawn() { return drawn; }

    /** Moves what is drawn next by x, y (the game's pose().translate). */
    public void translate(int x, int y) {
        // Offsets only add up here, with no push or pop as in the game's pose stack, so a caller
        // undoes a move by translating back.
        dx += x;
        dy += y;
    }

    public void note(String line) { drawn.add(line); }

    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        note("texture " + texture + " at " + (x + dx) + "," + (y + dy) + " from " + u + "," + v + " size " + width + "x" + height);
    }

    public int drawString(Font font, String text, int x, int y, int color) {
        return drawString(font, text, x, y, color, true);
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
        note(String.format("text \"%s\" at %d,%d colour #%06x%s", text, x + dx, y + dy, color & 0xFFFFFF, shadow ? "" : " no shadow"));
        return x + font.width(text);
    }

    public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
        return drawString(font, text.text(), x, y, text.color() != null ? text.color() : color, shadow);
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
        return drawString(font, text.getVisualOrderText(), x, y, color, shadow);
    }

    public void drawCenteredString(Font font, String text, int x, int y, int color) {
        drawString(font, text, x - font.width(text) / 2, y, color);
    }

    /**
     * The label is an extra argument of this stub; the game's renderItem takes only the stack and
     * position.
     */
    public void renderItem(ItemStack stack, int x, int y, String label) {
        note(label + " at " + (x + dx) + "," + (y + dy) + ": " + (stack.isEmpty() ? "empty" : stack.toString()));
    }

    public void renderTooltip(Font font, List<Component> lines, int x, int y) {
        // Font, x and y are ignored and only the line texts are noted, while the game draws the
        // tooltip beside the given point.
        for (Component c : lines) note("tooltip \"" + c.getString() + "\"");
    }
}
