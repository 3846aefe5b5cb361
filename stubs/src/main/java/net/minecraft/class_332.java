// Stand-in for Minecraft's DrawContext (intermediary class_332): writes what would be drawn as text lines.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    private final List<String> lines = new ArrayList<>();

    public List<String> getLines() {
        return lines;
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        String path = "/assets/" + texture.method_12836() + "/" + texture.method_12832();
        // The game loads textures through its resource manager and draws a placeholder when one is
        // missing; this stub only checks the classpath and tags the line [missing].
        boolean found = class_332.class.getResource(path) != null;
        lines.add("texture " + texture + " at (" + x + ", " + y + ") " + width + "x" + height + " from (" + u + ", " + v + ")"
                + (found ? "" : " [missing]"));
    }

    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        lines.add(String.format("text \"%s\" at (%d, %d) colour #%06X", text, x, y, color & 0xFFFFFF));
        return x + renderer.method_1727(text);
    }

    public void drawSlot(class_1735 slot, int x, int y) {
        lines.add("slot " + slot.id + " at (" + x + ", " + y + "): " + slot.method_7677());
    }

    public void drawButton(class_4185 button) {
        lines.add("button \"" + button.getMessage().getString() + "\" at (" + button.x + ", " + button.y + ") "
                + button.width + "x" + button.height + (button.field_22763 ? " active" : " inactive"));
    }

    public void drawTooltip(List<class_2561> text, int x, int y) {
        StringBuilder b = new StringBuilder("tooltip at (" + x + ", " + y + "):");
        for (class_2561 t : text) {
            b.append(" \"").append(t.getString()).append('"');
        }
        lines.add(b.toString());
    }
}
