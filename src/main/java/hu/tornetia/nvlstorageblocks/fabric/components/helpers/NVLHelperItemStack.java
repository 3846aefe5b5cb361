/*
 * Sets component field_49631 on the given stack in place and returns that same stack, so calls can
 * be chained.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.helpers;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_9334;

public class NVLHelperItemStack {
    public static class_1799 SetHoverName(class_1799 XIS, class_2561 Text) {
        XIS.method_57379(class_9334.field_49631, Text);
        return (XIS);
    }
}
