/*
 * A ten-page variant of the storage inventory, with 14x9 slots per page for 1260 in total.
 */
package hu.tornetia.nvlstorageblocks.entities;

import net.minecraft.item.ItemStack;

public class NVLEntitySTBSuperSubspaceItemContainer extends NVLEntitySTBSubspaceItemContainer {
    public static final int SNCPAGES=10;
    public static final int SNCWIDTH=14;
    public static final int SNCHEIGHT=9;
    public static final int SNCPAGESIZE=SNCWIDTH*SNCHEIGHT;
    public static final int SNC = SNCPAGES*SNCWIDTH*SNCHEIGHT;
    
    public NVLEntitySTBSuperSubspaceItemContainer() {
        super();
        // Replaces the 126-slot array made by the parent constructor; the drop-list loop then runs
        // over all 1260 indices.
        Inv = new ItemStack[SNC];
        func_174888_l();
        for (int i = 0; i < Inv.length; i++) {
            dropList.add(i);
        }
    }
}
