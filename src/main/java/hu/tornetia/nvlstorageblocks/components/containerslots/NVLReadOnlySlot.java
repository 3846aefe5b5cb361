/*
 * A slot bound to a tile entity inventory that never accepts any stack placed into it.
 */
package hu.tornetia.nvlstorageblocks.components.containerslots;

import hu.tornetia.nvlstorageblocks.templates.NVLSlot;
import hu.tornetia.nvlstorageblocks.templates.NVLTileEntityInventory;

import net.minecraft.item.ItemStack;

public class NVLReadOnlySlot extends NVLSlot {
    public NVLReadOnlySlot(NVLTileEntityInventory inv, int idx, int x, int y) {
        super(inv, idx, x, y);
    }

    @Override
    public boolean func_75214_a(ItemStack stack)
    {
        // Every stack is refused, whatever it holds.
        return false;
    }
}
