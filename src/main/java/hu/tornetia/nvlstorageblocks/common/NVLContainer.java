package hu.tornetia.nvlstorageblocks.common;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Container class that supports most of the things for TileEntityInventories.
 * Slot layout: the entity's slots come first, followed by the 36 player inventory slots.
 */
public class NVLContainer extends Container {
	
	//Reference to the common functions handler.
	protected NVLCommonFunctions ncf; 

	//Entity instance.
	protected NVLTileEntityInventory entity;
	
	/**
	 * Constructor of a Container instance.
	 * @param common Instance of common.
	 * @param newEntity Instance of entity.
	 */
	public NVLContainer(NVLCommonFunctions common, NVLTileEntityInventory newEntity)
	{
		super();
		
		ncf = common;
		entity = newEntity;
	}
	
	/**
	 * Pushes message to global log.
	 * @param msg Message to push.
	 */
	protected void logLine(String msg)
	{
		ncf.logLine(this.getClass().getSimpleName(), msg);
	}
	
	/**
	 * Checks if the TileEntity can be used.  Only is overridden to call the same function in the Entity class.
	 * @param player Player instance.
	 * @return True if container can be used by the player.
	 */
	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return entity.isUseableByPlayer(player);
	}

	/**
	 * Called when shift+click in a slot. We support this.
	 * @param player Player instance.
	 * @param slotIndex Slot index.
	 * @return Copy of the transferred stack, or EMPTY if operation failed.
	 */
	@Override
    public ItemStack func_82846_b(EntityPlayer player, int slotIndex) 
	{
		ItemStack r = ncf.EMPTY;
		boolean success = false;

		// An index at or past the slot count returns EMPTY.
		if (this.field_75151_b.size() > slotIndex)
		{
			//Get slot
			Slot slot = this.field_75151_b.get(slotIndex);
			if (slot != null)
			{
				//Read in slot
				ItemStack stackInSlot = slot.func_75211_c();
				//Do we have anything in the slot?
				if (ncf.getCount(stackInSlot)>0)
				{
					//Copy stackInSlot to r
					r = stackInSlot.func_77946_l();
					
					//Container entry
					if (slotIndex < entity.getInventorySizeForContainer())
					{
						//Transfer to our player inventory
						success = transferToPlayer(player, slotIndex, stackInSlot);
					} else
					{
						//Transfer to our container
						success = transferToContainer(player, slotIndex, stackInSlot);
					}
					
					// A zero count means everything moved, so the slot is reset to EMPTY.
					// Otherwise the slot is only marked as changed.
					if (success)
					{
						//Check if anything remained in the slot.
						if (ncf.getCount(stackInSlot) == 0)
						{
							//Slot emptied
							slot.func_75215_d(ncf.EMPTY);
						} else {
							//Stuff remains here
							slot.func_75218_e();
						}
						
					} else {
						//Operation failed. Return nothing.
						r = ncf.EMPTY;
					}	
				}
			}
		}
		
		
		return r;
	}
	
	/**
	 * Transfers from container to player. Override for your implementation.
	 * @param player Player instance.
	 * @param slot Slot index to transfer
	 * @param stackInSlot Stack in slot from ItemStack
	 * @return True when success
	 */
	protected boolean transferToPlayer(EntityPlayer player, int slot, ItemStack stackInSlot)
	{
		int invSize = entity.getInventorySizeForContainer();
		// The player range is [invSize, invSize + 36). For example, a 27-slot entity gives player
		// slots 27 to 62.
		return this.func_75135_a(stackInSlot, invSize, invSize + 36, true);
	}
	
	/**
	 * Transfers from player to container. Override for your implementation. By default, it tries to stack items.
	 * @param player Player instance.
	 * @param slot Slot index to transfer
	 * @param stackInSlot Stack in slot from ItemStack
	 * @return True when success
	 */
	protected boolean transferToContainer(EntityPlayer player, int slot,	ItemStack stackInSlot)
	{
		// The target range is [0, inventory size), so only entity slots receive items.
		return this.func_75135_a(stackInSlot, 0, entity.getInventorySizeForContainer(), false);
	}
}
