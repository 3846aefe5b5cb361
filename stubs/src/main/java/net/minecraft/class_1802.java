// Stand-in for Minecraft's Items (intermediary class_1802): the few vanilla items the host knows.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 STONE = register("stone", new class_1747(class_2246.STONE, new class_1792.class_1793()));
    public static final class_1792 DIRT = register("dirt", new class_1747(class_2246.DIRT, new class_1792.class_1793()));
    public static final class_1792 IRON_BLOCK = register("iron_block", new class_1747(class_2246.field_10085, new class_1792.class_1793()));
    public static final class_1792 AMETHYST_BLOCK = register("amethyst_block", new class_1747(class_2246.field_27159, new class_1792.class_1793()));
    public static final class_1792 DIAMOND = register("diamond", new class_1792(new class_1792.class_1793()));
    public static final class_1792 IRON_INGOT = register("iron_ingot", new class_1792(new class_1792.class_1793()));

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path), item);
    }

    /** Loads the vanilla blocks and items, as the game's bootstrap does before any mod starts. */
    public static void bootstrap() {
    }

    private class_1802() {
    }
}
