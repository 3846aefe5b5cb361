// Stand-in for Minecraft's chat Style (Mojang names): here only the text colour (0xRRGGBB, null = default).
package net.minecraft.network.chat;

public final class Style {
    public static final Style EMPTY = new Style(null);
    private final Integer color;

    private Style(Integer color) { this.color = color; }

    public Style withColor(int rgb) { return new Style(rgb & 0xFFFFFF); }

    public Integer getColor() { return color; }
}
