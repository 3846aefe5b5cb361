/*
 * An item-handler slot whose active flag is set at construction and can be changed later with
 * setActive. isActive reports it, and container screens skip inactive slots when drawing and
 * hit-testing.
 */
package hu.tornetia.nvlstorageblocks.forge.components.gui;

import hu.tornetia.nvlstorageblocks.forge.components.interfaces.NVL_Interface_Logger;

import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class NVL_GUI_Slot_Item_Handler extends SlotItemHandler implements NVL_Interface_Logger {
    private boolean active;

    public NVL_GUI_Slot_Item_Handler(IItemHandler itemHandler, int pIndex, int pXPosition, int pYPosition, boolean isActive) {
        super(itemHandler, pIndex, pXPosition, pYPosition);
        this.active = isActive;
    }

    @Override
    public boolean isActive(){return this.active;}
    public void setActive(boolean newActive){this.active = newActive;}

}
