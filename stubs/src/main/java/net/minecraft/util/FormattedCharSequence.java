// Stand-in for Minecraft's FormattedCharSequence (Mojang names): text ready to draw, with its colour.
package net.minecraft.util;

public interface FormattedCharSequence {
    String text();

    /** 0xRRGGBB or null for the colour the drawing call gives. */
    Integer color();

    static FormattedCharSequence of(String text, Integer color) {
        return new FormattedCharSequence() {
            public String text() { return text; }
            public Integer color() { return color; }
        };
    }
}
