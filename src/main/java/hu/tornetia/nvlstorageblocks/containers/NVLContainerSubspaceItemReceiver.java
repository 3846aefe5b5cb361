/*
 * Builds the receiver's container with grid slots, then a read-only toggle slot, then the player's
 * inventory and hotbar. A click on the toggle slot calls toggleTransfer instead of running a
 * normal slot click.
 */
package hu.tornetia.nvlstorageblocks.containers;

import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.common.NVLContainer;
import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleItemStackHelper;
import hu.tornetia.nvlstorageblocks.containers.slots.NVLReadOnlySlot;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBSubspaceItemReceiver;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class NVLContainerSubspaceItemReceiver extends NVLContainer {
    private static int SHIFTX = 0;
    private static int SHIFTY = 0;
	public NVLContainerSubspaceItemReceiver(InventoryPlayer inventoryPlayer, NVLEntitySTBSubspaceItemReceiver te, NVLCommonFunctions common) { 
		super(common,te);
			for(int y=0;y<NVLEntitySTBSubspaceItemReceiver.SLOTSHEIGHT;y++) {
				for(int x=0;x<NVLEntitySTBSubspaceItemReceiver.SLOTSWIDTH;x++)
				{ func_75146_a(new Slot(te, x+y*NVLEntitySTBSubspaceItemReceiver.SLOTSWIDTH, SHIFTX+64+x*18, SHIFTY+10+y*18)); }
			}
			func_75146_a(new NVLReadOnlySlot(te, NVLEntitySTBSubspaceItemReceiver.TOGGLE, SHIFTX+154,SHIFTY+ 70, common));
			//Player Inventory - 3 x 9
			for (int y = 0; y < 3; y++) 	{
				for (int x = 0; x < 9; x++) 				{
					// Main inventory row y starts at y 90+18*y; the hotbar at 144 sits directly
					// under the third row.
					func_75146_a(new Slot(inventoryPlayer, x + y * 9 + 9,SHIFTX+ 10 + x * 18,SHIFTY+ 90 + y * 18));				}			}
			//Player Inventory - hotbar
			for (int i = 0; i < 9; i++)			{
				func_75146_a(new Slot(inventoryPlayer, i,SHIFTX+ 10 + i * 18,SHIFTY+ 90 + 54));   			}
	}
	@Override
	public ItemStack func_184996_a(int slot,int btn,ClickType ctype, EntityPlayer player) {
		ItemStack r;		r=NVLModuleItemStackHelper.EMPTY;
		if(slot==NVLEntitySTBSubspaceItemReceiver.TOGGLE) {
	    	((NVLEntitySTBSubspaceItemReceiver)entity).toggleTransfer();
	    } else {
	    	r= super.func_184996_a(slot, btn, ctype, player);
	    }
		return r;
	}
}
