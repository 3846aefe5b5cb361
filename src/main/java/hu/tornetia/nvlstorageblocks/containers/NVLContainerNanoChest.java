/*
 * Lays out a nano chest container with its grid slots first, then the player's 27 main slots and 9
 * hotbar slots, so container positions follow that order.
 */
package hu.tornetia.nvlstorageblocks.containers;

import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.common.NVLContainer;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBNanoChest;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;

public class NVLContainerNanoChest extends NVLContainer {
    private static int SHIFTX = 3;
    private static int SHIFTY = 11;
	public NVLContainerNanoChest(InventoryPlayer inventoryPlayer, NVLEntitySTBNanoChest te,NVLCommonFunctions common) { 
		super(common,te);
			for(int y=0;y<NVLEntitySTBNanoChest.NANOCHESTHEIGHT;y++) {
				// The slot index is x+y*NANOCHESTWIDTH, spaced 18 pixels from the offset (3, 11).
				for(int x=0;x<NVLEntitySTBNanoChest.NANOCHESTWIDTH;x++)
				{ func_75146_a(new Slot(te, x+y*NVLEntitySTBNanoChest.NANOCHESTWIDTH, x*18+SHIFTX, y*18+SHIFTY)); }
			}
			//Player Inventory - 3 x 9
			for (int y = 0; y < 3; y++) 	{
				for (int x = 0; x < 9; x++) 				{
					// Player slot indices 9 to 35 are the main inventory and 0 to 8 the hotbar
					// below it.
					func_75146_a(new Slot(inventoryPlayer, x + y * 9 + 9, SHIFTX+45 + x * 18, SHIFTY+162 + y * 18));				}			}
			//Player Inventory - hotbar
			for (int i = 0; i < 9; i++)			{
				func_75146_a(new Slot(inventoryPlayer, i, SHIFTX+45 + i * 18, SHIFTY+216));}
	}
}
