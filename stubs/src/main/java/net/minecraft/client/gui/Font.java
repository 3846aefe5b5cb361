// Stand-in for Minecraft's Font (Mojang names): measures text; the stand-in's glyphs are all 6 pixels wide.
package net.minecraft.client.gui;

import net.minecraft.util.FormattedCharSequence;

public class Font {
    public final int lineHeight = 9;

    public int width(String text) { return text.length() * 6; }
    public int width(FormattedCharSequence text) { return width(text.text()); }
}
