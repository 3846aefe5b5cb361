/*
 * Builds class_5250 values from lang keys with class_2561.method_43471. getLTC also passes color
 * through the style chain. getLTT and getLTTC build the key from a type and a message before
 * calling those two.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.helpers;

import net.minecraft.class_2561;
import net.minecraft.class_5250;

public class NVL_Helper_Text_Utils {

    //--- Text Helpers ---//
    //Set Lang Text | Set Lang Text with Color
    public static class_5250 getLT(String key){
        return class_2561.method_43471(key);
    }
    public static class_5250 getLTC(String key, int color){
        class_5250 result = class_2561.method_43471(key);
        return result.method_10862(result.method_10866().method_36139(color));
    }
    /**
     * For example, getLTT("msg", "saved") looks up "msg.nvlstorageblocks.saved"; a null part
     * becomes the text "null" in the key.
     */
    public static class_5250 getLTT(String Type, String Message) {
        String key = Type + ".nvlstorageblocks." + Message;
        return getLT(key);
    }
    public static class_5250 getLTTC(String Type, String Message, int Color) {
        String key = Type + ".nvlstorageblocks." + Message;
        return getLTC(key, Color);
    }
}
