/*
 * Builds a display-only view of an NVLEntitySTBHelp: ten read-only slots and no player inventory
 * slots, with both transfer hooks returning false for every slot.
 */
package hu.tornetia.nvlstorageblocks.containers;

import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.common.NVLContainer;
import hu.tornetia.nvlstorageblocks.containers.slots.NVLReadOnlySlot;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBHelp;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public class NVLContainerHelp extends NVLContainer{
    private static int SHIFTY =	121;
    public NVLContainerHelp(InventoryPlayer inventoryPlayer, NVLEntitySTBHelp te,NVLCommonFunctions common) {
		super(common,te);
		for(int y=0;y<3;y++) {
			for(int x=0;x<3;x++) {
				// Indices 0 to 8 form a 3x3 grid at x 127+18*col and y 121+18*row; index 9 sits at
				// x 220 beside the middle row. These slots wrap the inherited entity, not te.
				func_75146_a(new NVLReadOnlySlot(entity,
						x+y*3, 127 +x*18, SHIFTY +y*18,common));
			}
		}
		func_75146_a(new NVLReadOnlySlot(entity,9, 220, SHIFTY +18,common));
	}
	@Override
	protected boolean transferToPlayer(EntityPlayer player, int slot, ItemStack stackInSlot) {
		return false;
	}

	@Override
	protected boolean transferToContainer(EntityPlayer player, int slot, ItemStack stackInSlot) {
		return false;
	}
	
}
