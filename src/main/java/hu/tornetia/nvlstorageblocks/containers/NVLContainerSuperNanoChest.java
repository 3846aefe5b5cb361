/*
 * Lays out every page of a super nano chest at once, followed by the player's inventory and
 * hotbar; pages after 0 get x positions beyond 10000.
 */
package hu.tornetia.nvlstorageblocks.containers;

import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.common.NVLContainer;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBSuperNanoChest;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;

public class NVLContainerSuperNanoChest extends NVLContainer {
    private static int SHIFTY = 11 ;
    private static int SHIFTX = 3;
	public NVLContainerSuperNanoChest(InventoryPlayer inventoryPlayer,NVLEntitySTBSuperNanoChest te,NVLCommonFunctions common) {
		super(common,te);
			for(int p=0;p<NVLEntitySTBSuperNanoChest.SNCPAGES;p++) {
				for(int y=0;y<NVLEntitySTBSuperNanoChest.SNCHEIGHT;y++) {
					for(int x=0;x<NVLEntitySTBSuperNanoChest.SNCWIDTH;x++)
					{ func_75146_a(new Slot(te, p*NVLEntitySTBSuperNanoChest.SNCPAGESIZE+x+y*NVLEntitySTBSuperNanoChest.SNCWIDTH,(p==0?0:10000)+ p*NVLEntitySTBSuperNanoChest.SNCPAGESIZE+SHIFTX+x*18, SHIFTY+y*18)); }
				}
	}
			//Player Inventory - 3 x 9
					for (int y = 0; y < 3; y++) 	{
						for (int x = 0; x < 9; x++) 				{
							func_75146_a(new Slot(inventoryPlayer, 9+x + y * 9,SHIFTX+ 45 + x * 18,SHIFTY+ 162 + y * 18));				}
						}
					//Player Inventory - hotbar
						for (int i = 0; i < 9; i++)			{
							func_75146_a(new Slot(inventoryPlayer, i,SHIFTX+ 45 + i * 18,SHIFTY+ 216));}
	}
}
