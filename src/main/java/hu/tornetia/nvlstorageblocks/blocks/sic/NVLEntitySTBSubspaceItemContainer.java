/*
 * Provides the 14-by-9 inventory, 126 slots, behind the ordinary container. Every slot index is
 * added to dropList, and any stack is accepted for an in-range slot.
 */
package hu.tornetia.nvlstorageblocks.blocks.sic;

import hu.tornetia.nvlstorageblocks.templates.NVLTileEntityInventory;

import net.minecraft.item.ItemStack;

public class NVLEntitySTBSubspaceItemContainer extends NVLTileEntityInventory {

    public final static int NANOCHESTWIDTH = 14;
    public final static int NANOCHESTHEIGHT = 9;

    public NVLEntitySTBSubspaceItemContainer() {
        Inv = new ItemStack[NANOCHESTHEIGHT*NANOCHESTWIDTH];
        func_174888_l();
        for (int i=0;i<Inv.length;i++)
            dropList.add(Integer.valueOf(i));
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return slot<Inv.length;
    }
}
