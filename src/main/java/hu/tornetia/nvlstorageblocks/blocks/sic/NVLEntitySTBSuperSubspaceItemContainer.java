/*
 * Extends the ordinary container to ten pages of the same 14-by-9 grid.
 */
package hu.tornetia.nvlstorageblocks.blocks.sic;

import net.minecraft.item.ItemStack;

public class NVLEntitySTBSuperSubspaceItemContainer extends NVLEntitySTBSubspaceItemContainer {

    /* Parameters */
    public final static int SNCPAGES = 10;
    public final static int SNCWIDTH = NANOCHESTWIDTH;
    public final static int SNCHEIGHT = NANOCHESTHEIGHT;
    public final static int SNCPAGESIZE = SNCWIDTH*SNCHEIGHT;
    /**
     * 10 pages of 126 slots, 1260 in all.
     */
    public final static int SNC = SNCPAGES*SNCPAGESIZE;

    /**
     * The parent constructor has already run with 126 slots; this replaces the array with SNC
     * slots and adds indices 0 to 1259.
     */
    public NVLEntitySTBSuperSubspaceItemContainer() {
        Inv = new ItemStack[SNC];
        func_174888_l();
        for (int i=0;i<Inv.length;i++)
            dropList.add(Integer.valueOf(i));
    }
}
