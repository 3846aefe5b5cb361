/*
 * Builds the sender's container with grid slots, two upgrade slots restricted by MODULERESTRICTOR,
 * then the player's inventory and hotbar. Clicks get normal handling, and a click on an upgrade
 * slot then makes the entity rerun evaluateBoosts.
 */
package hu.tornetia.nvlstorageblocks.containers;

import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.common.NVLContainer;
import hu.tornetia.nvlstorageblocks.containers.slots.NVLMultiRestrictedSlot;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBSubspaceItemSender;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class NVLContainerSubspaceItemSender extends NVLContainer {

    private static int SHIFTX = 0;
    private static int SHIFTY = 0;
	public NVLContainerSubspaceItemSender(InventoryPlayer inventoryPlayer, NVLEntitySTBSubspaceItemSender te, NVLCommonFunctions common) { 
		super(common,te);
			for(int y=0;y<NVLEntitySTBSubspaceItemSender.SLOTSHEIGHT;y++) {
				for(int x=0;x<NVLEntitySTBSubspaceItemSender.SLOTSWIDTH;x++)
				{ func_75146_a(new Slot(te, x+y*NVLEntitySTBSubspaceItemSender.SLOTSWIDTH, SHIFTX+64+x*18, SHIFTY+10+y*18)); }
			}
			// The two upgrade slots sit side by side at x 136 and 154 on row y 70.
			func_75146_a(new NVLMultiRestrictedSlot(te, NVLEntitySTBSubspaceItemSender.UPG1, SHIFTX+136,SHIFTY+ 70,
					NVLEntitySTBSubspaceItemSender.MODULERESTRICTOR));
			func_75146_a(new NVLMultiRestrictedSlot(te, NVLEntitySTBSubspaceItemSender.UPG2, SHIFTX+136+18,SHIFTY+ 70,
					NVLEntitySTBSubspaceItemSender.MODULERESTRICTOR));
			
			//Player Inventory - 3 x 9
			for (int y = 0; y < 3; y++) 	{
				for (int x = 0; x < 9; x++) 				{
					func_75146_a(new Slot(inventoryPlayer, x + y * 9 + 9,SHIFTX+ 10 + x * 18,SHIFTY+ 90 + y * 18));				}			}
			//Player Inventory - hotbar
			for (int i = 0; i < 9; i++)			{
				func_75146_a(new Slot(inventoryPlayer, i,SHIFTX+ 10 + i * 18,SHIFTY+ 90 + 54));   			}
					
	}
	@Override
	public ItemStack func_184996_a(int slot, int button, ClickType ctype, EntityPlayer player) {
		ItemStack r=super.func_184996_a(slot, button, ctype, player);
		if(slot==NVLEntitySTBSubspaceItemSender.UPG1 || slot==NVLEntitySTBSubspaceItemSender.UPG2) {
	    	((NVLEntitySTBSubspaceItemSender)entity).evaluateBoosts();
		}
		return r;
	}
}
