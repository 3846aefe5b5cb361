// Stand-in for Minecraft's RegistryEntry (intermediary class_6880): an entry known by its id.
package net.minecraft;

public final class class_6880<T> {
    private final class_2960 id;
    private final T value;

    public class_6880(class_2960 id, T value) {
        this.id = id;
        this.value = value;
    }

    public String method_55840() {
        return id.toString();
    }

    public T value() {
        return value;
    }
}
