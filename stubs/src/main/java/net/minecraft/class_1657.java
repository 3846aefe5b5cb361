// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): inventory, carried stack, open menu, chat.
package net.minecraft;

import java.util.OptionalInt;
import java.util.function.Consumer;

public class class_1657 extends class_1297 {
    private final class_1661 inventory = new class_1661(this);
    private class_1799 carried = class_1799.field_8037;
    /** The open menu, or null. */
    public class_1703 field_7512;
    /** Where the player's chat lines go. */
    public Consumer<class_2561> chat = text -> { };
    private int syncIdCounter;

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1661 getInventory() {
        return inventory;
    }

    public class_1799 getCarried() {
        return carried;
    }

    public void setCarried(class_1799 stack) {
        carried = stack.method_7960() ? class_1799.field_8037 : stack;
    }

    public void method_43496(class_2561 message) {
        chat.accept(message);
    }

    /** Opens the factory's menu; empty when it makes none. */
    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) {
            return OptionalInt.empty();
        }
        if (field_7512 != null) {
            closeMenu();
        }
        int syncId = syncIdCounter = syncIdCounter % 100 + 1;
        class_1703 handler = factory.createMenu(syncId, inventory, this);
        if (handler == null) {
            return OptionalInt.empty();
        }
        field_7512 = handler;
        onMenuOpened(syncId, handler, factory);
        return OptionalInt.of(syncId);
    }

    protected void onMenuOpened(int syncId, class_1703 handler, class_3908 factory) {
    }

    public void closeMenu() {
        if (field_7512 != null) {
            field_7512.method_7595(this);
            // Null here; in Minecraft the open menu falls back to the player's own inventory
            // screen handler, never null.
            field_7512 = null;
        }
    }
}
