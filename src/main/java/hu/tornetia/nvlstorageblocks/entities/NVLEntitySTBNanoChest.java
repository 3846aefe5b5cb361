/*
 * Nano chest tile entity: a 14 by 9 grid flattened into one 126-slot array. Every slot is listed
 * in dropList, and any stack is accepted in any valid slot.
 */
package hu.tornetia.nvlstorageblocks.entities;

import hu.tornetia.nvlstorageblocks.common.NVLTileEntityInventory;

import net.minecraft.item.ItemStack;

/**
 * This is the tileEntity of the NanoChest block.
 */
public class NVLEntitySTBNanoChest extends NVLTileEntityInventory{
    
    public static final int NANOCHESTWIDTH = 14;
    public static final int NANOCHESTHEIGHT = 9;
   
    public NVLEntitySTBNanoChest(){
        Inv = new ItemStack[NANOCHESTWIDTH*NANOCHESTHEIGHT];
        func_174888_l();
        for (int i=0;i<Inv.length;i++) dropList.add(i);
    }
    
    @Override
    public boolean func_94041_b(int slot, ItemStack stack){
        // Reads Inv.length at call time, so a subclass that enlarges Inv gets the wider index
        // range.
        return slot < Inv.length;
    }
    
}
