/*
 * Lays out the sender GUI's slots in a fixed order. First come the 18 sender slots in a 6-wide,
 * 3-high grid, then the two range extender slots, which only take the MODULERESTRICTOR stacks. The
 * player's 27 main inventory slots and 9 hotbar slots follow.
 */
package hu.tornetia.nvlstorageblocks.blocks.sis;

import hu.tornetia.nvlstorageblocks.components.containerslots.NVLMultiRestrictedSlot;
import hu.tornetia.nvlstorageblocks.templates.NVLContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class NVLContainerSubspaceItemSender extends NVLContainer {
	
	
	/**
	 * Both offsets are zero, so every pixel position below is used as written.
	 */
	private static int SHIFTX = 0, SHIFTY = 0;





	public NVLContainerSubspaceItemSender(InventoryPlayer inventoryPlayer,
			NVLEntitySTBSubspaceItemSender te) {
		super(te);

		// Adding slots for items to send
		for (int y = 0; y < NVLEntitySTBSubspaceItemSender.SLOTSHEIGHT; ++y) {
			for (int x = 0; x < NVLEntitySTBSubspaceItemSender.SLOTSWIDTH; ++x) {
				// The inventory index is x + y * 6; for example, row 1, column 2 maps to slot 8,
				// drawn at 100, 28.
				this.func_75146_a(new Slot(te, x + y
						* NVLEntitySTBSubspaceItemSender.SLOTSWIDTH, 64 + x * 18
						+ SHIFTX, 10 + y * 18 + SHIFTY));
			}
		}
		// Adding slots for range extender modules
		this.func_75146_a(new NVLMultiRestrictedSlot(te,
				NVLEntitySTBSubspaceItemSender.UPG1, 136 + SHIFTX, 70 + SHIFTY,
				NVLEntitySTBSubspaceItemSender.MODULERESTRICTOR));
		this.func_75146_a(new NVLMultiRestrictedSlot(te,
				NVLEntitySTBSubspaceItemSender.UPG2, 154 + SHIFTX, 70 + SHIFTY,
				NVLEntitySTBSubspaceItemSender.MODULERESTRICTOR));
		

		// Add slots from player to gui
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++) {
				// Player indices start at 9 because indices 0 to 8 are the hotbar, which is added
				// separately below at y 144.
				func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9,
						10 + j * 18 + SHIFTX, 90 + i * 18 + SHIFTY));
			}
		}

		for (int i = 0; i < 9; i++) {
			func_75146_a(new Slot(inventoryPlayer, i, 10 + i * 18
					+ SHIFTX, 144 + SHIFTY));
		}

	}

	@Override
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn,
			EntityPlayer player) {
		
        ItemStack r = super.func_184996_a(slotId, dragType, clickTypeIn, player);

		return r;
	}

}
