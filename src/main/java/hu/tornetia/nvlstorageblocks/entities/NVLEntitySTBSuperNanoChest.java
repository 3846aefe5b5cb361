/*
 * Super nano chest: it keeps the nano chest behaviour but, after the parent constructor has run,
 * replaces the inherited 126-slot array with ten pages of 14 by 9 slots, all listed for dropping.
 */
package hu.tornetia.nvlstorageblocks.entities;

import net.minecraft.item.ItemStack;

public class NVLEntitySTBSuperNanoChest extends NVLEntitySTBNanoChest{
    
    public static final int SNCPAGES = 10;
    public static final int SNCWIDTH = 14;
    public static final int SNCHEIGHT = 9;
    public static final int SNCPAGESIZE = SNCWIDTH*SNCHEIGHT;
    public static final int SNC = SNCPAGESIZE*SNCPAGES; // 1,260 item stack
    
    
    /**
     * The inherited slot check compares against Inv.length, so it now admits indices 0 to 1259.
     */
    public NVLEntitySTBSuperNanoChest(){
        Inv = new ItemStack[SNC];
        func_174888_l();
        for (int i=0;i<Inv.length;i++) dropList.add(i);
    }
   
}
