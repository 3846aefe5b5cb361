/*
 * Builds translatable text components, optionally colored; the "T" variants form the key as type,
 * ".nvlstorageblocks.", then message, so ("tooltip", "info") gives
 * "tooltip.nvlstorageblocks.info".
 */
package hu.tornetia.nvlstorageblocks.forge.components.helpers;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class NVL_Helper_Text_Utils {
    public static MutableComponent getLT(String Key) {
        return Component.translatable(Key);
    }
    public static MutableComponent getLTC(String Key, int Color) {
        MutableComponent t = getLT(Key);
        // Keeps the component's existing style and only swaps in the color.
        return t.setStyle(t.getStyle().withColor(Color));
    }
    public static MutableComponent getLTT(String Type, String Message) {
        return (getLT(Type + ".nvlstorageblocks." + Message));
    }

    public static MutableComponent getLTTC(String Type, String Message, int Color) {
        return (getLTC(Type + ".nvlstorageblocks." + Message, Color));
    }

}
