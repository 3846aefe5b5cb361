// Stand-in for Minecraft's NBT CompoundTag (Mojang names): named tags. Getters give 0 / "" / an empty compound
// when a key is absent or of another kind, as the game's do.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    /**
     * Keeps insertion order for write, copy and toString; the game's compound holds a HashMap,
     * whose order is not kept.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override public byte getId() { return TAG_COMPOUND; }

    public Set<String> getAllKeys() { return tags.keySet(); }
    public boolean isEmpty() { return tags.isEmpty(); }
    public int size() { return tags.size(); }
    public boolean contains(String key) { return tags.containsKey(key); }
    public Tag get(String key) { return tags.get(key); }
    /**
     * A null value is stored here, and write then fails on it; the game's put throws for null at
     * once.
     */
    public Tag put(String key, Tag value) { return tags.put(key, value); }
    public void remove(String key) { tags.remove(key); }

    public void putLong(String key, long v) { tags.put(key, LongTag.valueOf(v)); }
    public void putInt(String key, int v) { tags.put(key, IntTag.valueOf(v)); }
    public void putByte(String key, byte v) { tags.put(key, ByteTag.valueOf(v)); }
    public void putString(String key, String v) { tags.put(key, StringTag.valueOf(v)); }

    public long getLong(String key) { return tags.get(key) instanceof LongTag t ? t.getAsLong() : 0L; }
    public int getInt(String key) { return tags.get(key) instanceof IntTag t ? t.getAsInt() : 0; }
    public byte getByte(String key) { return tags.get(key) instanceof ByteTag t ? t.getAsByte() : 0; }
    public String getString(String key) { return tags.get(key) instanceof StringTag t ? t.getAsString() : ""; }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
    public ListTag getList(String key) { return tags.get(key) instanceof ListTag t ? t : new ListTag(); }

    @Override public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            out.writeByte(e.getValue().getId());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(0);
    }

    static CompoundTag readBody(DataInput in, int depth) throws IOException {
        CompoundTag c = new CompoundTag();
        byte id;
        while ((id = in.readByte()) != 0) {
            String key = in.readUTF();
            c.tags.put(key, Tag.read(id, in, depth + 1));
        }
        return c;
    }

    @Override public CompoundTag copy() {
        CompoundTag c = new CompoundTag();
        tags.forEach((k, v) -> c.tags.put(k, v.copy()));
        return c;
    }

    @Override public String getAsString() { return toString(); }
    @Override public String toString() {
        StringBuilder b = new StringBuilder("{");
        tags.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v));
        return b.append("}").toString();
    }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
}
