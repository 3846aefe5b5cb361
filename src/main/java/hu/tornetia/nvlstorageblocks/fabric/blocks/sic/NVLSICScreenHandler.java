/*
 * Lays out the slots for the single-page store: a 126-slot container grid, then the player
 * inventory and hotbar below it. The payload constructor finds the block entity at the sent
 * position in the player's world and passes it to the main constructor, which sets
 * placeNextInContainer. method_7597 checks the player against Block_SIC.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sic;

import hu.tornetia.nvlstorageblocks.fabric.Setup.NVLBlockRegistry;
import hu.tornetia.nvlstorageblocks.fabric.Setup.NVLBlockScreenRegistry;
import hu.tornetia.nvlstorageblocks.fabric.components.base_classes.NVLBlockEntityInventory;
import hu.tornetia.nvlstorageblocks.fabric.components.base_classes.NVLContainerScreenHandler;
import hu.tornetia.nvlstorageblocks.fabric.components.data.BlockPosPayload;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1735;

public class NVLSICScreenHandler extends NVLContainerScreenHandler {
	private static final int SHIFTX = 0, SHIFTY = 11;
	public NVLSICScreenHandler(int pContainerID, class_1661 inv, BlockPosPayload payload ) {
		this(pContainerID, inv, (NVLBlockEntityInventory) inv.field_7546.method_37908().method_8321(payload.pos()));
	}

	public NVLSICScreenHandler(int pContainerId, class_1661 inv, NVLBlockEntityInventory entity ) {
		super(NVLBlockScreenRegistry.Screen_SIC, pContainerId, inv, entity );
		this.placeNextInContainer = true;
	}

	@Override
	protected void addSlots() {
		for (int y = 0; y < NVLSICBlockEntity.NANOCHESTHEIGHT; y++) {
			for (int x = 0; x < NVLSICBlockEntity.NANOCHESTWIDTH; x++) {
				// Index x + 14y walks the grid row by row, from 0 at the top left to 125 at the
				// bottom right. Each slot sits at (3 + 18x, 11 + 18y); x = 13, y = 8 gives (237,
				// 155).
				this.method_7621(new class_1735(this.be, x + y*NVLSICBlockEntity.NANOCHESTWIDTH, 3 + x*18, SHIFTY + y*18));
			}
		}
	}

	@Override
	protected void addPlayerInventory(class_1661 playerInventory) {
		// The player inventory
		for (int r = 0; r < 3; r++) {
			for (int c = 0; c < 9; c++) {
				// Player indexes 9 to 35 go in three rows from y = 173, with x running from 48 to
				// 192.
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
		return method_17695( this.context, player, NVLBlockRegistry.Block_SIC );
	}

}
