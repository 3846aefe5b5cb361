package hu.tornetia.nvlstorageblocks.containers.slots;

import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.common.NVLSlot;
import hu.tornetia.nvlstorageblocks.common.NVLTileEntityInventory;

import net.minecraft.item.ItemStack;

/**
 * Csak megjelenítési, 'viewer' slot - az ilyen slotba nem lehet elemeket
 * elhelyezni.
 */

public class NVLReadOnlySlot extends NVLSlot {
    
    /**
     * Only the placement check is overridden; every other behaviour comes from NVLSlot unchanged.
     */
    public NVLReadOnlySlot(NVLTileEntityInventory inv, int idx, int x, int y, NVLCommonFunctions common) {
        super(inv, idx, x, y, common);
    }
    
    /**
     * We do not allow to put items into the slots from the GUI
     * @param stack
     * @return 
     */
    @Override
    public boolean func_75214_a(final ItemStack stack)
    {
        return false;
    }
}
