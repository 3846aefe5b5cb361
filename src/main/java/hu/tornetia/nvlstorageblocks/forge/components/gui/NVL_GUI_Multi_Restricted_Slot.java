/*
 * An item-handler GUI slot that accepts a stack only when its item matches the item of some stack
 * in the filter array; counts and other stack data are ignored.
 */
package hu.tornetia.nvlstorageblocks.forge.components.gui;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

import org.jetbrains.annotations.NotNull;

public class NVL_GUI_Multi_Restricted_Slot extends NVL_GUI_Slot_Item_Handler {
    private final ItemStack[] restrictors;

    public NVL_GUI_Multi_Restricted_Slot(IItemHandler itemHandler, int index, int xPosition, int yPosition, ItemStack[] filter, boolean isActive) {
        super(itemHandler, index, xPosition, yPosition, isActive);
        restrictors = filter;
    }


    @Override
    public boolean mayPlace(@NotNull ItemStack stack) {
        boolean r = false;
        // Stops at the first match; an empty filter array accepts nothing.
        for (int i = 0; i < restrictors.length && !r; i++) {
            r = stack.getItem().equals(restrictors[i].getItem());
        }
        return r;
    }
}
