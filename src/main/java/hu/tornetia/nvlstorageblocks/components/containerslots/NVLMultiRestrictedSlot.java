/*
 * A container slot that accepts a stack only when it matches one of a fixed set of filter stacks.
 */
package hu.tornetia.nvlstorageblocks.components.containerslots;

import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleItemStackHelper;
import hu.tornetia.nvlstorageblocks.templates.NVLTileEntityInventory;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class NVLMultiRestrictedSlot extends Slot {
    private ItemStack[] restrictors = null;

    public NVLMultiRestrictedSlot(NVLTileEntityInventory inv, int idx, int x, int y, ItemStack[] filter) {
        super(inv, idx, x, y);
        restrictors = filter;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        boolean r = false;

        // Stops at the first match found by CompareStacks. An empty filter array accepts nothing,
        // and filter must not be null.
        for (int i = 0; (i < restrictors.length) && !r; i++) {
            r = NVLModuleItemStackHelper.CompareStacks(stack, restrictors[i]);
        }

        return r;
    }
}
