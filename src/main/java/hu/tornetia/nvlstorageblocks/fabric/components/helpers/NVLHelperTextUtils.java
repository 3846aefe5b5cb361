/*
 * Builds translatable text components from keys, with or without a colour. Some helpers prefix the
 * key with "nvlstorageblocks.", others with "<type>.nvlstorageblocks.". mCWS joins several
 * components into one.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.helpers;

import net.minecraft.class_2561;
import net.minecraft.class_5250;

public class NVLHelperTextUtils {
    public static class_2561 getLocalTextBare(String Text) {
        return class_2561.method_43471(Text);
    }

    public static class_2561 getLocalTextColor(String Text, int color) {
        return class_2561.method_43471(Text).method_54663(color);
    }

    public static class_2561 getLocalTextNoClass(String Text) {
        // Example: getLocalTextNoClass("title") translates the key "nvlstorageblocks.title".
        return getLocalTextBare("nvlstorageblocks." + Text);
    }

    public static class_2561 getLocalTextNoClassColor(String Text, int color) {
        return getLocalTextColor("nvlstorageblocks." + Text, color);
    }

    public static class_2561 getLTTC(String TextType, String Text, int color) { //Language Type, Text, Color
        // Example: getLTTC("gui", "title", c) translates "gui.nvlstorageblocks.title" and colours
        // it c.
        return class_2561.method_43471(TextType + ".nvlstorageblocks." + Text).method_54663(color);
    }

    public static class_2561 getLTT(String TextType, String Text) { //Language Type, Text
        return class_2561.method_43471(TextType + ".nvlstorageblocks." + Text);
    }

    public static class_2561 mCWS(class_2561... Text) {
        //Join Multiple Components into the first one
        class_5250 addedText = null;

        // Casts the first component to mutable and appends the rest to it. The caller's first
        // component is therefore changed and returned. With no arguments the result is null.
        if (Text.length > 0) {
            addedText = (class_5250) Text[0];
            for (int f = 1; f < Text.length; f++) {
                addedText.method_10852(Text[f]);
            }
        }

        return addedText;
    }
}
