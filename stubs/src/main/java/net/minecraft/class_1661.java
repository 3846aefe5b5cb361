// Stand-in for Minecraft's PlayerInventory (intermediary class_1661): 36 slots, 0-8 the hotbar.
package net.minecraft;

public class class_1661 implements class_1263 {
    public static final int SIZE = 36;
    public final class_1657 field_7546;
    private final class_2371<class_1799> main = class_2371.method_10213(SIZE, class_1799.field_8037);
    public int selectedSlot;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    public class_1799 getSelectedStack() {
        return main.get(selectedSlot);
    }

    /** Tops up matching stacks, then fills empty slots; what does not fit stays in stack. */
    public void insert(class_1799 stack) {
        for (int i = 0; i < SIZE && !stack.method_7960(); i++) {
            class_1799 s = main.get(i);
            if (!s.method_7960() && class_1799.method_31577(s, stack) && s.method_7947() < s.method_7914()) {
                int n = Math.min(stack.method_7947(), s.method_7914() - s.method_7947());
                s.method_7939(s.method_7947() + n);
                stack.method_7934(n);
            }
        }
        for (int i = 0; i < SIZE && !stack.method_7960(); i++) {
            if (main.get(i).method_7960()) {
                main.set(i, stack.method_7971(Math.min(stack.method_7947(), stack.method_7914())));
            }
        }
    }

    @Override
    public int method_5439() {
        // Counts only the 36 main slots; Minecraft's player inventory also counts its armor and
        // offhand slots.
        return SIZE;
    }

    @Override
    public boolean method_5442() {
        return main.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < SIZE ? main.get(slot) : class_1799.field_8037;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 s = method_5438(slot);
        class_1799 taken = s.method_7960() ? class_1799.field_8037 : s.method_7971(amount);
        if (s.method_7960() && slot >= 0 && slot < SIZE) {
            main.set(slot, class_1799.field_8037);
        }
        return taken;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 s = method_5438(slot);
        if (slot >= 0 && slot < SIZE) {
            main.set(slot, class_1799.field_8037);
        }
        return s;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        if (slot >= 0 && slot < SIZE) {
            main.set(slot, stack);
        }
    }

    /**
     * Does nothing here, unlike Minecraft's player inventory, which counts each change.
     */
    @Override
    public void method_5431() {
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        for (int i = 0; i < SIZE; i++) {
            main.set(i, class_1799.field_8037);
        }
    }
}
