// Stand-in for Minecraft's NBT ByteTag (Mojang names): one byte value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public final class ByteTag implements Tag {
    private final byte data;

    private ByteTag(byte data) { this.data = data; }

    /**
     * Each call makes a new object; the game hands back cached ones.
     */
    public static ByteTag valueOf(byte data) { return new ByteTag(data); }

    public byte getAsByte() { return data; }

    @Override public byte getId() { return TAG_BYTE; }
    @Override public void write(DataOutput out) throws IOException { out.writeByte(data); }
    @Override public Tag copy() { return this; }
    @Override public String getAsString() { return data + "b"; }
    @Override public String toString() { return getAsString(); }
    @Override public boolean equals(Object o) { return o instanceof ByteTag t && t.data == data; }
    @Override public int hashCode() { return Long.hashCode(data); }
}
