// Stand-in for Minecraft's Block (intermediary class_2248).
package net.minecraft;

import java.util.List;

public class class_2248 extends class_4970 implements class_1935 {
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }

    /** Tooltip lines of the block's item. */
    public void method_9568(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 options) {
    }

    /** Called after an explosion has removed the block. */
    public void method_9586(class_1937 world, class_2338 pos, class_1927 explosion) {
    }

    /** Called when a player breaks the block, before it is removed. */
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        return state;
    }

    /** Called after the block was removed by a player; the stand-in has no loot tables, so it drops nothing. */
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 tool) {
    }

    public class_2680 getDefaultState() {
        return defaultState;
    }

    @Override
    public class_1792 method_8389() {
        return class_1792.BLOCK_ITEMS.getOrDefault(this, class_1802.field_8162);
    }

    public String getTranslationKey() {
        class_2960 id = class_7923.field_41175.getId(this);
        return id == null ? "block.unregistered" : "block." + id.method_12836() + "." + id.method_12832();
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41175.getId(this));
    }
}
