/*
 * Slot that carries a changeable active flag alongside the usual container index and screen
 * position, and mixes in the logging and localisation defaults of NVL_Interface_Logger.
 */
package hu.tornetia.nvlstorageblocks.neoforge.components.gui;

import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVL_Interface_Logger;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;

public class NVL_GUI_Slot extends Slot implements NVL_Interface_Logger {
    private boolean active;

    public NVL_GUI_Slot(Container container, int pIndex, int pXPosition, int pYPosition, boolean isActive) {
        super(container, pIndex, pXPosition, pYPosition);
        this.active = isActive;
    }

    /**
     * Overrides the base slot's isActive, so toggling the flag switches the slot on or off without
     * rebuilding the menu.
     */
    public boolean isActive(){return this.active;}
    public void setActive(boolean newActive){this.active = newActive;}

}
