// Stand-in for Minecraft's NbtOps (Mojang names): converts the plain data that codecs make
// (Long, Integer, Boolean, String, Map, List) to tags and back.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NbtOps {
    public static Tag toTag(Object data) {
        if (data instanceof Long l) return LongTag.valueOf(l);
        if (data instanceof Integer i) return IntTag.valueOf(i);
        if (data instanceof Boolean b) return ByteTag.valueOf((byte) (b ? 1 : 0));
        if (data instanceof String s) return StringTag.valueOf(s);
        if (data instanceof Map<?, ?> m) {
            CompoundTag c = new CompoundTag();
            m.forEach((k, v) -> c.put((String) k, toTag(v)));
            return c;
        }
        if (data instanceof List<?> l) {
            ListTag t = new ListTag();
            l.forEach(v -> t.add(toTag(v)));
            return t;
        }
        // Doubles and other numbers throw here; the game's NbtOps converts them.
        throw new IllegalArgumentException("Cannot save " + data);
    }

    public static Object toData(Tag tag) {
        if (tag instanceof LongTag t) return t.getAsLong();
        if (tag instanceof IntTag t) return t.getAsInt();
        // Every byte reads back as Boolean (5 gives true); the game's NbtOps returns a number.
        if (tag instanceof ByteTag t) return t.getAsByte() != 0;
        if (tag instanceof StringTag t) return t.getAsString();
        if (tag instanceof CompoundTag c) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : c.getAllKeys()) m.put(k, toData(c.get(k)));
            return m;
        }
        if (tag instanceof ListTag l) {
            List<Object> r = new ArrayList<>();
            l.forEach(t -> r.add(toData(t)));
            return r;
        }
        throw new IllegalArgumentException("Cannot read " + tag);
    }
}
