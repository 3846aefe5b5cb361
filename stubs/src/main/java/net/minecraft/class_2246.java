// Stand-in for Minecraft's Blocks (intermediary class_2246): the few vanilla blocks the host knows.
package net.minecraft;

public final class class_2246 {
    /**
     * Air gets hardness -1 here, as for unbreakable blocks; the game's air keeps the default
     * hardness 0.
     */
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.create().method_9629(-1f, 0f)));
    public static final class_2248 STONE = register("stone", new class_2248(class_4970.class_2251.create().method_9629(1.5f, 6f)));
    public static final class_2248 DIRT = register("dirt", new class_2248(class_4970.class_2251.create().method_9629(0.5f, 0.5f)));
    /** Iron block. */
    public static final class_2248 field_10085 = register("iron_block", new class_2248(class_4970.class_2251.create().method_9629(5f, 6f)));
    /** Amethyst block. */
    public static final class_2248 field_27159 = register("amethyst_block", new class_2248(class_4970.class_2251.create().method_9629(1.5f, 1.5f)));

    private static class_2248 register(String path, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", path), block);
    }

    private class_2246() {
    }
}
