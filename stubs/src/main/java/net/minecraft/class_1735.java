// Stand-in for Minecraft's Slot (intermediary class_1735): one inventory slot shown at x, y in a menu.
package net.minecraft;

public class class_1735 {
    public final class_1263 inventory;
    private final int index;
    public final int x, y;
    /** Position in the menu's slot list. */
    public int id;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public int getIndex() {
        return index;
    }

    public class_1799 method_7677() {
        return inventory.method_5438(index);
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public void method_53512(class_1799 stack) {
        inventory.method_5447(index, stack);
        method_7668();
    }

    public void setStack(class_1799 stack) {
        method_53512(stack);
    }

    public void method_7668() {
        inventory.method_5431();
    }

    public void method_7667(class_1657 player, class_1799 stack) {
        method_7668();
    }

    public int method_7675() {
        return inventory.method_5444();
    }

    public int getMaxItemCount(class_1799 stack) {
        return Math.min(method_7675(), stack.method_7914());
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public boolean method_7682() {
        return true;
    }

    public class_1799 takeStack(int amount) {
        return inventory.method_5434(index, amount);
    }
}
