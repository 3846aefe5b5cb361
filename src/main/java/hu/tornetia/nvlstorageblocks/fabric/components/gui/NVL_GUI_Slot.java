/*
 * Base slot for the restricted slot classes. method_7682 reports a flag given at construction that
 * setEnabled can change later, so the same slot object can be turned on and off in place.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.gui;

import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVL_Interface_Logger;

import net.minecraft.class_1263;
import net.minecraft.class_1735;

public class NVL_GUI_Slot extends class_1735 implements NVL_Interface_Logger {
    private boolean active;

    public NVL_GUI_Slot(class_1263 inventory, int index, int xPosition, int yPosition, boolean isActive) {
        super(inventory, index, xPosition, yPosition);
        this.active = isActive;
    }

    @Override
    public boolean method_7682() {
        return active;
    }


    public void setEnabled(boolean active) {
        this.active = active;
    }
}
