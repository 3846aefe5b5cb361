/*
 * Inventory slot that accepts a stack only when its item matches the item of at least one filter
 * stack given at construction. The active flag and the rest of the slot behaviour come from
 * NVL_GUI_Slot.
 */
package hu.tornetia.nvlstorageblocks.neoforge.components.gui;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class NVL_GUI_Multi_Restricted_Slot extends NVL_GUI_Slot {
    private final ItemStack[] restrictors;
    public NVL_GUI_Multi_Restricted_Slot(Container container, int pIndex, int pXPosition, int pYPosition, ItemStack[] filter, boolean isActive){
        super(container, pIndex, pXPosition, pYPosition, isActive);
        this.restrictors = filter;
    }

    @Override
    public boolean mayPlace(@NotNull ItemStack pStack) {
        boolean found = false;
        int index = 0;
        // Scans linearly and stops at the first match. Only items are compared, so stack count and
        // components don't matter, and an empty filter array rejects every stack.
        while((index < this.restrictors.length) && (!found)){
            found = pStack.getItem().equals(this.restrictors[index].getItem());
            index++;
        }
        return found;
    }
}
