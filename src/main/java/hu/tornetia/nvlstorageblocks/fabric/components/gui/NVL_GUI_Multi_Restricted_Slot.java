/*
 * Slot that accepts a stack only when its item equals the item of one of the filter stacks. Counts
 * and components of the filters are ignored, the loop stops at the first match, and an empty
 * filter array rejects every stack. Enabling and disabling come from NVL_GUI_Slot.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.gui;

import net.minecraft.class_1263;
import net.minecraft.class_1799;

public class NVL_GUI_Multi_Restricted_Slot extends NVL_GUI_Slot {
    private final class_1799[] restrictors;

    public NVL_GUI_Multi_Restricted_Slot(class_1263 inventory, int index, int xPosition, int yPosition, class_1799[] filter, boolean isActive) {
        super(inventory, index, xPosition, yPosition, isActive);
        this.restrictors = filter;
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        boolean matched = false;
        int i = 0;
        while (i < this.restrictors.length && !matched) {
            matched = stack.method_7909().equals(this.restrictors[i].method_7909());
            i++;
        }
        return matched;
    }

}
