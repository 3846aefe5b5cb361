/*
 * Default text-drawing helpers for any GUI class that implements this interface. dtl draws at the
 * given x. dtr subtracts the string width measured by f.method_1727, so the text ends at rx. dtc
 * subtracts half that width, so the text centres on cx. getT resolves a "gui" translation key
 * through NVLHelperTextUtils.getLTT.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.gui;

import hu.tornetia.nvlstorageblocks.fabric.components.helpers.NVLHelperTextUtils;

import net.minecraft.class_327;
import net.minecraft.class_332;

public interface NVLIntefaceGuiHelper {

    default void dtr(class_332 g, class_327 f, String s, int rx, int ry, int color) {
        //Draw Text Right Justified
        int dx = f.method_1727(s);
        g.method_51433(f, s, rx - dx, ry, color, false);
    }

    default String getT(String SID) {
        //Get Translation
        return NVLHelperTextUtils.getLTT("gui", SID).getString();
    }

    default void dtc(class_332 g, class_327 f, String s, int cx, int ry, int color) {
        //Draw Text Centered
        int dx = f.method_1727(s);
        // Integer division rounds down: a 15-pixel string at cx=100 starts at 100-7=93.
        g.method_51433(f, s, cx - dx / 2, ry, color, false);
    }

    default void dtl(class_332 g, class_327 f, String s, int lx, int ry, int color) {
        g.method_51433(f, s, lx, ry, color, false);
    }

}
