// Stand-in for Minecraft's NBT IntTag (Mojang names): one int value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public final class IntTag implements Tag {
    private final int data;

    private IntTag(int data) { this.data = data; }

    /**
     * Each call makes a new object; the game caches small values.
     */
    public static IntTag valueOf(int data) { return new IntTag(data); }

    public int getAsInt() { return data; }

    @Override public byte getId() { return TAG_INT; }
    @Override public void write(DataOutput out) throws IOException { out.writeInt(data); }
    @Override public Tag copy() { return this; }
    @Override public String getAsString() { return data + ""; }
    @Override public String toString() { return getAsString(); }
    @Override public boolean equals(Object o) { return o instanceof IntTag t && t.data == data; }
    @Override public int hashCode() { return Long.hashCode(data); }
}
