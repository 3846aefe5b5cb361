// Stand-in for Minecraft's NbtCompound (intermediary class_2487): named tags.
package net.minecraft;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public class_2487() {
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element);
    }

    public class_2520 get(String key) {
        return entries.get(key);
    }

    public Set<String> getKeys() {
        return entries.keySet();
    }

    public void method_10569(String key, int value) {
        entries.put(key, new Value(INT, value));
    }

    public void method_10544(String key, long value) {
        entries.put(key, new Value(LONG, value));
    }

    public void method_10582(String key, String value) {
        entries.put(key, new Value(STRING, value));
    }

    /** 0 when missing or of another type. */
    public int method_10550(String key) {
        // Reads only an int tag, as method_10537 reads only a long tag; the game's getInt and
        // getLong take any numeric tag and convert it.
        return entries.get(key) instanceof Value v && v.type() == INT ? (Integer) v.value() : 0;
    }

    public long method_10537(String key) {
        return entries.get(key) instanceof Value v && v.type() == LONG ? (Long) v.value() : 0L;
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof Value v && v.type() == STRING ? (String) v.value() : "";
    }

    /** An empty compound when missing. */
    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    /** The list under key if its elements are of the given type, else an empty list. */
    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 l && (l.isEmpty() || l.getElementType() == type)) {
            return l;
        }
        return new class_2499();
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public byte getType() {
        return COMPOUND;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, class_2520> e : entries.entrySet()) {
            out.writeByte(e.getValue().getType());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(0);
    }

    /**
     * No size or depth limit is tracked; the game's reader fails past a byte quota or 512 nested
     * levels.
     */
    static class_2487 readCompound(DataInput in) throws IOException {
        class_2487 c = new class_2487();
        byte type;
        while ((type = in.readByte()) != 0) {
            String key = in.readUTF();
            c.entries.put(key, class_2520.read(type, in));
        }
        return c;
    }

    @Override
    public class_2487 copy() {
        class_2487 c = new class_2487();
        entries.forEach((k, v) -> c.entries.put(k, v.copy()));
        return c;
    }

    /** Writes the compound as a file or packet body. */
    public static void writeTo(class_2487 nbt, OutputStream stream) throws IOException {
        DataOutputStream out = new DataOutputStream(stream);
        // Writes no root name after the type byte; the game's file format writes one there, while
        // its network format leaves it out.
        out.writeByte(COMPOUND);
        nbt.write(out);
        out.flush();
    }

    /** Reads what writeTo wrote; null for an "absent" marker. */
    public static class_2487 readFrom(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        byte type = in.readByte();
        if (type == 0) {
            return null;
        }
        if (type != COMPOUND) {
            throw new IOException("Not a compound: " + type);
        }
        return readCompound(in);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 c && c.entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("{");
        entries.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v));
        return b.append('}').toString();
    }
}
