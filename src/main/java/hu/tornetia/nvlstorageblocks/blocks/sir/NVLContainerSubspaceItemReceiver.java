/*
 * Builds the receiver's GUI container: 18 receiver slots in a 6-by-3 grid, one read-only toggle
 * slot, then the player's 27 inventory slots and 9 hotbar slots. A click on the toggle slot cycles
 * the tile entity's output direction instead of moving items.
 */
package hu.tornetia.nvlstorageblocks.blocks.sir;

import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleItemStackHelper;
import hu.tornetia.nvlstorageblocks.components.containerslots.NVLReadOnlySlot;
import hu.tornetia.nvlstorageblocks.templates.NVLContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Sub-Space Transporter - Item
 * 
 * Container class
 * 
 */
public class NVLContainerSubspaceItemReceiver extends NVLContainer {
	private static int SHIFTX = 0;
	private static int SHIFTY = 0;

	public NVLContainerSubspaceItemReceiver(InventoryPlayer inventoryPlayer, NVLEntitySTBSubspaceItemReceiver te) {
		super(te);
		// Receiver slots are added first, so their container indices equal tile-entity slots 0–17;
		// slot x=5, y=2 lands at 64+90=154, 10+36=46.
		for (int y = 0; y < NVLEntitySTBSubspaceItemReceiver.SLOTSHEIGHT; y++) {
			for (int x = 0; x < NVLEntitySTBSubspaceItemReceiver.SLOTSWIDTH; x++) { // 3 rows of receiver slots first
				this.func_75146_a(
						new Slot(te, x + y * NVLEntitySTBSubspaceItemReceiver.SLOTSWIDTH, SHIFTX + 64 + x * 18, SHIFTY + 10 + y * 18));
			}
		}
		// Added as the 19th slot, so its container index is 18, the same as TOGGLE, which the
		// click handler relies on.
		this.func_75146_a(new NVLReadOnlySlot(te, NVLEntitySTBSubspaceItemReceiver.TOGGLE, SHIFTX + 154, SHIFTY + 70));
		for (int y = 0; y < 3; y++) { // 3 rows of player's inventory after n added
			// slots
			for (int x = 0; x < 9; x++) {
				this.func_75146_a(new Slot(inventoryPlayer, x + y * 9 + 9, SHIFTX + 10 + x * 18, SHIFTY + 90 + y * 18));
			}
		}
		for (int i = 0; i < 9; i++) { // last row of player's inventory (hot-bar) after n added slots
			this.func_75146_a(new Slot(inventoryPlayer, i, SHIFTX + 10 + i * 18, SHIFTY + 90 + 54));
		}
	}
	
	@Override
	public ItemStack func_184996_a(int slot, int btn, ClickType ctype, EntityPlayer player) {
		ItemStack result = NVLModuleItemStackHelper.EMPTY;
		// The slot id here is the container index; a toggle click returns an empty stack and never
		// reaches the parent handler, so no item moves.
		if (slot == NVLEntitySTBSubspaceItemReceiver.TOGGLE) {
			((NVLEntitySTBSubspaceItemReceiver) entity).toggleTransfer();
		} else {
			result = super.func_184996_a(slot, btn, ctype, player);
		}
		return result;
	}
}
