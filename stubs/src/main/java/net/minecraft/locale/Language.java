// Stand-in for Minecraft's Language (Mojang names): translation key to English text. Starts with the names of
// the few vanilla things the stand-in has; a host adds the mod's en_us.json.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> table = new HashMap<>(Map.of(
            "block.minecraft.air", "Air",
            "block.minecraft.stone", "Stone",
            "block.minecraft.dirt", "Dirt",
            "block.minecraft.iron_block", "Block of Iron",
            "item.minecraft.diamond", "Diamond",
            "item.minecraft.iron_ingot", "Iron Ingot",
            "itemGroup.buildingBlocks", "Building Blocks",
            "itemGroup.ingredients", "Ingredients"));

    public static Language getInstance() { return INSTANCE; }

    public void putAll(Map<String, String> entries) { table.putAll(entries); }

    public boolean has(String key) { return table.containsKey(key); }

    /** The key itself when there is no translation, as the game shows it. */
    public String getOrDefault(String key) { return table.getOrDefault(key, key); }
}
