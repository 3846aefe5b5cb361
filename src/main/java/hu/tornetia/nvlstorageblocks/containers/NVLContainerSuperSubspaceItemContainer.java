/*
 * Builds the slot list for the paged storage block: all storage slots of every 14x9 page first,
 * then the player's main inventory and hotbar. Only page 0 is placed on screen; the other pages
 * are parked far to the right until the paging screen moves them in. Because storage slots come
 * first, a container slot index equals the tile inventory index.
 */
package hu.tornetia.nvlstorageblocks.containers;

import hu.tornetia.nvlstorageblocks.common.NVLContainer;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBSuperSubspaceItemContainer;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;

public class NVLContainerSuperSubspaceItemContainer extends NVLContainer {
    private static int SHIFTY = 11;  
    private static int SHIFTX = 3;
    
    public NVLContainerSuperSubspaceItemContainer(InventoryPlayer inventoryPlayer, NVLEntitySTBSuperSubspaceItemContainer te){
        super(te);
        for (int p = 0; p < NVLEntitySTBSuperSubspaceItemContainer.SNCPAGES; p++) {
            for (int y = 0; y < NVLEntitySTBSuperSubspaceItemContainer.SNCHEIGHT; y++) {
                for (int x = 0; x < NVLEntitySTBSuperSubspaceItemContainer.SNCWIDTH; x++) {
                    // For example, page 2 at x 3, y 1 gets index 2*126+14+3=269. Its x position is
                    // 10000+252+3+54, while page 0 uses 3+x*18.
                    func_75146_a(new Slot(te, p*NVLEntitySTBSuperSubspaceItemContainer.SNCPAGESIZE+x+y*NVLEntitySTBSuperSubspaceItemContainer.SNCWIDTH, (p==0?0:10000)+NVLEntitySTBSuperSubspaceItemContainer.SNCPAGESIZE*p+SHIFTX+x*18, SHIFTY+y*18));
                }
            }
        }
                
        // Inventory, 9x3
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 9; x++) {
                // Main inventory indices 9 to 35 sit below the storage grid, shifted 45 pixels
                // right.
                func_75146_a(new Slot(inventoryPlayer, 9+x+y*9, SHIFTX+45+x*18, SHIFTY+162+y*18));
            }
        }

        // Inventory, 9x1
        for (int i = 0; i < 9; i++) {
            // Hotbar indices 0 to 8 form the last row, 54 pixels under the main inventory's first
            // row.
            func_75146_a(new Slot(inventoryPlayer, i, SHIFTX+45+i*18, SHIFTY+216));
        }
    }
}
