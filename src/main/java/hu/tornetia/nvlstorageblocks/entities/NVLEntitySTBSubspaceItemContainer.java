/*
 * Tile inventory of 14x9 = 126 slots; every slot is put on the drop list.
 */
package hu.tornetia.nvlstorageblocks.entities;

import hu.tornetia.nvlstorageblocks.common.NVLTileEntityInventory;

import net.minecraft.item.ItemStack;

public class NVLEntitySTBSubspaceItemContainer extends NVLTileEntityInventory {
    
    public static final int NANOCHESTWIDTH=14;
    public static final int NANOCHESTHEIGHT=9;
    
    public NVLEntitySTBSubspaceItemContainer() {
        Inv = new ItemStack[NANOCHESTWIDTH*NANOCHESTHEIGHT];
        func_174888_l();
        for (int i = 0; i < Inv.length; i++) {
            dropList.add(i);
        }
    }
    
    @Override
    public boolean func_94041_b(int slot, ItemStack stack){
        // Any stack is accepted in any slot index within the array.
        return slot < Inv.length;
    }
}
