// Stand-in for Minecraft's NBT StringTag (Mojang names): one string.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public final class StringTag implements Tag {
    private final String data;

    private StringTag(String data) { this.data = data; }

    public static StringTag valueOf(String data) { return new StringTag(data); }

    @Override public byte getId() { return TAG_STRING; }
    @Override public void write(DataOutput out) throws IOException { out.writeUTF(data); }
    @Override public Tag copy() { return this; }
    /** The string itself; toString() quotes it. */
    @Override public String getAsString() { return data; }
    /**
     * Always double-quotes; the game picks single quotes for text containing a double quote.
     */
    @Override public String toString() { return "\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }
    @Override public boolean equals(Object o) { return o instanceof StringTag t && t.data.equals(data); }
    @Override public int hashCode() { return data.hashCode(); }
}
