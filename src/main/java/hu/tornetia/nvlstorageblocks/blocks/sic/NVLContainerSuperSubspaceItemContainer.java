/*
 * Lays out the slots for the ten-page super container, followed by the player's inventory. All
 * pages get slots at once. Page 0 sits in the visible grid, and every other page is placed far off
 * to the right. The GUI then swaps pages by moving slot x positions.
 */
package hu.tornetia.nvlstorageblocks.blocks.sic;

import hu.tornetia.nvlstorageblocks.templates.NVLContainer;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;

public class NVLContainerSuperSubspaceItemContainer extends NVLContainer {

    private static int SHIFTY = 11;
    private static int SHIFTX = 3;
    public NVLContainerSuperSubspaceItemContainer(InventoryPlayer inventoryPlayer, NVLEntitySTBSuperSubspaceItemContainer te) {
        super(te);

        int i = 0;
        int j = 0;

        //tileentity slot
        for (int p=0;p< te.SNCPAGES;p++)
            for (int y=0;y< te.SNCHEIGHT;y++)
                for (int x=0;x< te.SNCWIDTH;x++) {
                    // The slot index is page*126 + y*14 + x, and the slots are added in that
                    // order. For example, p=2, x=0, y=0 gives index 252 at x = 10000 + 252 + 3 =
                    // 10255, which is off screen.
                    func_75146_a(new Slot(te, p*te.SNCPAGESIZE + x + y * te.SNCWIDTH, (p==0 ? 0 : 10000) + te.SNCPAGESIZE*p+SHIFTX+x * 18, SHIFTY+ y * 18 ));
                }

        //player slot
        for (i=0;i<3;i++)
            for (j=0;j<9;j++)
                this.func_75146_a(new Slot(inventoryPlayer,9+j+i*9,SHIFTX+45+j*18,SHIFTY+162+i*18));
        // Hotbar slots 0 to 8 sit in one row below the three main inventory rows, which hold
        // indices 9 to 35.
        for (i=0;i<9;i++)
            this.func_75146_a(new Slot(inventoryPlayer,i,SHIFTX+45+i*18,SHIFTY+216));
    }
}
