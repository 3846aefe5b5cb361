/*
 * Slot that accepts a stack only when its item equals the single filter stack's item; a null
 * filter rejects everything, and counts and components are not compared.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.gui;

import net.minecraft.class_1263;
import net.minecraft.class_1799;

public class NVL_GUI_Restricted_Slot extends NVL_GUI_Slot {
    private final class_1799 FILTER;

    public NVL_GUI_Restricted_Slot(class_1263 inventory, int index, int xPosition, int yPosition, class_1799 filter, boolean isActive) {
        super(inventory, index, xPosition, yPosition, isActive);
        this.FILTER = filter;
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return (FILTER != null && stack.method_7909().equals(FILTER.method_7909()));
    }

}
