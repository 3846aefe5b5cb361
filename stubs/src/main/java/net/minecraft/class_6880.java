// Stand-in for Minecraft's RegistryEntry (intermediary class_6880): an entry known by its id.
package net.minecraft;

public final class class_6880<T> {
    private final class_2960 id;

    public class_6880(class_2960 id) {
        this.id = id;
    }

    public String method_55840() {
        return id.toString();
    }
}
