/*
 * Tile entity with a ten-slot Inv that admits nothing from outside. The slot check always fails,
 * the reported slot count is zero, the two-argument setter does nothing, and the slot-and-amount
 * method always returns ncf.EMPTY, so setSlot is what fills Inv.
 */
package hu.tornetia.nvlstorageblocks.entities;

import hu.tornetia.nvlstorageblocks.common.NVLTileEntityInventory;

import net.minecraft.item.ItemStack;

public class NVLEntitySTBHelp extends NVLTileEntityInventory {
    
    public NVLEntitySTBHelp(){
        Inv = new ItemStack[10];
        func_174888_l();
    }
    
    /**
     * Writes straight into Inv, so slot must be 0 to 9 or the array access throws.
     */
    public void setSlot(int slot, ItemStack stack){
        Inv[slot]=stack;
    }
    
    @Override // tárhely ne legyen!
    public boolean func_94041_b(int slot, ItemStack stack){return false;}

    @Override	// inv nincs
    public int func_70302_i_(){return 0;}

    @Override // inv nincs
    public ItemStack func_70298_a(int slot, int amount){return ncf.EMPTY;}

    @Override // itemstack-et nem lehet rátenni
    public void func_70299_a(int slot, ItemStack stack){}
}
