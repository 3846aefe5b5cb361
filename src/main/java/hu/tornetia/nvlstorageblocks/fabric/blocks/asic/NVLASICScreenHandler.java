/*
 * Builds the slot layout for the paged store. The payload constructor looks up the block entity at
 * the sent position in the player's world, casts it and passes it on; the main constructor sets
 * placeNextInContainer. addSlots adds SNCPAGES pages of NVLSlot stacked over one 14 by 9 grid,
 * with only page 0 enabled. The player inventory and hotbar go below the grid, and method_7597
 * checks the player against Block_ASIC.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.asic;

import hu.tornetia.nvlstorageblocks.fabric.Setup.NVLBlockRegistry;
import hu.tornetia.nvlstorageblocks.fabric.Setup.NVLBlockScreenRegistry;
import hu.tornetia.nvlstorageblocks.fabric.components.base_classes.NVLBlockEntityInventory;
import hu.tornetia.nvlstorageblocks.fabric.components.base_classes.NVLContainerScreenHandler;
import hu.tornetia.nvlstorageblocks.fabric.components.data.BlockPosPayload;
import hu.tornetia.nvlstorageblocks.fabric.components.gui.NVLSlot;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1735;

public class NVLASICScreenHandler extends NVLContainerScreenHandler {
	private static final int SHIFTX = 0, SHIFTY = 11;
	public NVLASICScreenHandler(int pContainerID, class_1661 inv, BlockPosPayload payload ) {
		this(pContainerID, inv, (NVLBlockEntityInventory) inv.field_7546.method_37908().method_8321(payload.pos()));
	}

	public NVLASICScreenHandler(int pContainerId, class_1661 inv, NVLBlockEntityInventory entity ) {
		super(NVLBlockScreenRegistry.Screen_ASIC, pContainerId, inv, entity );
		this.placeNextInContainer = true;
	}

	@Override
	protected void addSlots() {
		for (int p = 0; p < NVLASICBlockEntity.SNCPAGES; p++) {
			for (int y = 0; y < NVLASICBlockEntity.NANOCHESTHEIGHT; y++) {
				for (int x = 0; x < NVLASICBlockEntity.NANOCHESTWIDTH; x++) {
					// idx = p * 126 + 14 * y + x. For example, page 1, row 2, column 3 gives 126 +
					// 28 + 3 = 157. Slots are added in idx order.
					int idx = p * NVLASICBlockEntity.NANOCHESTWIDTH * NVLASICBlockEntity.NANOCHESTHEIGHT + NVLASICBlockEntity.NANOCHESTWIDTH * y + x;
					// Every page shares the same screen spot (3 + 18x, 11 + 18y). The last
					// argument is true only for page 0, matching activePage 0 in NVLASICScreen;
					// clicked toggles the others later.
					this.method_7621(new NVLSlot(this.be, idx,
							3 + x*18,
							SHIFTY + y*18, (p == 0)));

				}
			}
		}
	}

	@Override
	protected void addPlayerInventory(class_1661 playerInventory) {
		// The player inventory
		for (int r = 0; r < 3; r++) {
			for (int c = 0; c < 9; c++) {
				// Indexes c + r * 9 + 9 cover 9 to 35 in three rows from y = 173, with x running
				// from 48 to 192.
				this.method_7621(new class_1735(playerInventory, c + r * 9 + 9, 48 + c * 18, 173 + r * 18));
			}
		}
	}

	@Override
	protected void addPlayerHotbar(class_1661 playerInventory) {
		// The player Hotbar
		for (int i = 0; i < 9; i++) {
			// Hotbar indexes 0 to 8 go in one row at y = 227, 18 pixels below the last inventory
			// row at 209.
			this.method_7621(new class_1735(playerInventory, i, 48 + i * 18, 227));
		}
	}

	@Override
	public boolean method_7597(class_1657 player) {
		return method_17695( this.context, player, NVLBlockRegistry.Block_ASIC );
	}

}
