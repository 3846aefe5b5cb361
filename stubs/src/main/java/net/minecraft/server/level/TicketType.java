// Stand-in for Minecraft's TicketType (Mojang names): a kind of chunk ticket; tickets of one type are told
// apart by their value through the type's comparator.
package net.minecraft.server.level;

import java.util.Comparator;

public class TicketType<T> {
    private final String name;
    private final Comparator<T> comparator;

    private TicketType(String name, Comparator<T> comparator) {
        this.name = name;
        this.comparator = comparator;
    }

    public static <T> TicketType<T> create(String name, Comparator<T> comparator) {
        return new TicketType<>(name, comparator);
    }

    public Comparator<T> getComparator() { return comparator; }

    @Override public String toString() { return name; }
}
