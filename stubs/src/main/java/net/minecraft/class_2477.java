// Stand-in for Minecraft's Language (intermediary class_2477): translation keys to the loaded language's text.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2477 {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>(Map.of(
            "block.minecraft.air", "Air",
            "block.minecraft.stone", "Stone",
            "block.minecraft.dirt", "Dirt",
            "block.minecraft.iron_block", "Block of Iron",
            "block.minecraft.amethyst_block", "Block of Amethyst",
            "item.minecraft.diamond", "Diamond",
            "item.minecraft.iron_ingot", "Iron Ingot"));

    private class_2477() {
    }

    public static void load(Map<String, String> entries) {
        TRANSLATIONS.putAll(entries);
    }

    /** The key itself when it has no translation, as the game shows it. */
    public static String translate(String key) {
        return TRANSLATIONS.getOrDefault(key, key);
    }

    public static boolean has(String key) {
        return TRANSLATIONS.containsKey(key);
    }
}
