// Stand-in for Minecraft's ItemStack (intermediary class_1799): an item, a count and data components.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return isAir() ? class_1802.field_8162 : item;
    }

    private boolean isAir() {
        return item == null || item == class_1802.field_8162;
    }

    public boolean method_7960() {
        return this == field_8037 || isAir() || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        if (this != field_8037) {
            this.count = count;
        }
    }

    public void method_7934(int amount) {
        method_7939(count - amount);
    }

    public int method_7914() {
        return method_7960() ? 64 : item.getMaxCount();
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    /** Takes up to amount off this stack and returns them as a new stack. */
    public class_1799 method_7971(int amount) {
        int n = Math.min(amount, method_7947());
        class_1799 part = method_7972();
        if (!part.method_7960()) {
            part.method_7939(n);
        }
        method_7934(n);
        return n <= 0 ? field_8037 : part;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        Object v = components.get(type);
        return v == null ? fallback : (T) v;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        if (this == field_8037) {
            return null;
        }
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    public Map<class_9331<?>, Object> getComponents() {
        return components;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        if (a.method_7960() || b.method_7960()) {
            return a.method_7960() && b.method_7960();
        }
        return a.item == b.item && a.components.equals(b.components);
    }

    public class_2561 getName() {
        return method_7909().method_7864(this);
    }

    /** The name, then the lines the item adds. */
    public List<class_2561> getTooltip(class_1792.class_9635 context, class_1836 type) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(getName());
        method_7909().method_7851(this, context, lines, type);
        return lines;
    }

    /** Writes id, count and saved components into prefix (a compound) and returns it. */
    public class_2520 method_57376(class_7225.class_7874 lookup, class_2520 prefix) {
        if (method_7960()) {
            throw new IllegalStateException("Cannot encode empty ItemStack");
        }
        class_2487 nbt = prefix instanceof class_2487 c ? c : new class_2487();
        nbt.method_10582("id", String.valueOf(class_7923.field_41178.getId(item)));
        nbt.method_10569("count", count);
        class_2487 comps = new class_2487();
        for (Map.Entry<class_9331<?>, Object> e : components.entrySet()) {
            class_2960 id = class_7923.field_49658.getId(e.getKey());
            if (id != null && e.getKey().getCodec() != null) {
                comps.method_10566(id.toString(), toNbt(encodeWith(e.getKey().getCodec(), e.getValue())));
            }
        }
        if (!comps.isEmpty()) {
            nbt.method_10566("components", comps);
        }
        return nbt;
    }

    /** The stack saved in nbt, or empty when the item is unknown or the data does not parse. */
    public static Optional<class_1799> method_57360(class_7225.class_7874 lookup, class_2520 nbt) {
        if (!(nbt instanceof class_2487 c) || !c.method_10545("id")) {
            return Optional.empty();
        }
        class_1792 item;
        try {
            item = class_7923.field_41178.get(class_2960.parse(c.method_10558("id")));
        } catch (IllegalArgumentException e) {
            return Optional.empty();
        }
        if (item == null) {
            return Optional.empty();
        }
        class_1799 stack = new class_1799(item, c.method_10545("count") ? c.method_10550("count") : 1);
        class_2487 comps = c.method_10562("components");
        try {
            for (String key : comps.getKeys()) {
                class_9331<?> type = class_7923.field_49658.get(class_2960.parse(key));
                if (type == null || type.getCodec() == null) {
                    return Optional.empty();
                }
                stack.components.put(type, type.getCodec().decode(fromNbt(comps.get(key))));
            }
        } catch (IllegalArgumentException e) {
            return Optional.empty();
        }
        return Optional.of(stack);
    }

    @SuppressWarnings("unchecked")
    private static <T> Object encodeWith(Codec<T> codec, Object value) {
        return codec.encode((T) value);
    }

    private static class_2520 toNbt(Object data) {
        if (data instanceof Map<?, ?> map) {
            class_2487 c = new class_2487();
            map.forEach((k, v) -> c.method_10566(String.valueOf(k), toNbt(v)));
            return c;
        }
        if (data instanceof Long l) {
            return new class_2520.Value(class_2520.LONG, l);
        }
        if (data instanceof Integer i) {
            return new class_2520.Value(class_2520.INT, i);
        }
        return new class_2520.Value(class_2520.STRING, String.valueOf(data));
    }

    private static Object fromNbt(class_2520 nbt) {
        if (nbt instanceof class_2487 c) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (String k : c.getKeys()) {
                map.put(k, fromNbt(c.get(k)));
            }
            return map;
        }
        return nbt instanceof class_2520.Value v ? v.value() : null;
    }

    @Override
    public String toString() {
        return method_7960() ? "empty" : method_7947() + " x " + method_7909() + (components.isEmpty() ? "" : " " + components.values());
    }
}
