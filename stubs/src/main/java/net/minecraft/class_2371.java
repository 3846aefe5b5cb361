// Stand-in for Minecraft's DefaultedList (intermediary class_2371): a fixed-size list that never holds null.
package net.minecraft;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Objects;

/**
 * Inherited clear throws unless the list is empty; the game's clear resets each slot to the fill
 * value.
 */
public class class_2371<E> extends AbstractList<E> {
    private final Object[] items;

    private class_2371(Object[] items) {
        this.items = items;
    }

    public static <E> class_2371<E> method_10213(int size, E fill) {
        Object[] items = new Object[size];
        Arrays.fill(items, Objects.requireNonNull(fill));
        return new class_2371<>(items);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @SuppressWarnings("unchecked")
    @Override
    public E set(int index, E element) {
        E old = (E) items[index];
        items[index] = Objects.requireNonNull(element);
        return old;
    }

    @Override
    public int size() {
        return items.length;
    }
}
