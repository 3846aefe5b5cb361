/*
 * Default helpers that draw text left-aligned, right-aligned or centered on a horizontal position,
 * and fetch translated strings from the "gui" group.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.interfaces;

import hu.tornetia.nvlstorageblocks.fabric.components.helpers.NVLHelperTextUtils;

import net.minecraft.class_327;
import net.minecraft.class_332;

public interface NVLIntefaceGuiHelper {
    /**
     * Subtracting the measured width makes the text end at rightX: width 40 with rightX 100 draws
     * from x 60.
     */
    public default void dtr(class_332 c, class_327 r, String text, int rightX, int y, int color) {
        int w = r.method_1727(text);
        c.method_51433(r, text, rightX - w, y, color, false);
    }
    default String getT(String key) {
        return NVLHelperTextUtils.getLTT("gui", key).getString();
    }
    public default void dtc(class_332 d, class_327 r, String text, int cx, int y, int color) {
        // Integer halving rounds down, so width 41 around cx 100 starts at 80.
        d.method_51433(r, text, cx - r.method_1727(text) / 2, y, color, false);
    }

    public default void dtl(class_332 d, class_327 r, String text, int x, int y, int color) {
        d.method_51433(r, text, x, y, color, false);
    }
}
