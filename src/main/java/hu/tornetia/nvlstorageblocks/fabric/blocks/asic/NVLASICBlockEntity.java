/*
 * Holds the paged store's contents in one flat inventory of SNCPAGES pages, each NANOCHESTWIDTH by
 * NANOCHESTHEIGHT slots. Every slot is registered in dropList. It builds NVLASICScreenHandler as
 * its menu and accepts a stack in a slot only from the position getPosition returns onward.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.asic;

import hu.tornetia.nvlstorageblocks.fabric.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvlstorageblocks.fabric.components.base_classes.NVLBlockEntityInventory;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public class NVLASICBlockEntity extends NVLBlockEntityInventory {
	public static final int SNCPAGES = 10;
	public final static int NANOCHESTWIDTH = 14;
	public final static int NANOCHESTHEIGHT = 9;
	/**
	 * 14 * 9 = 126 slots per page. NVLASICScreen and NVLASICScreenHandler use it to map a flat
	 * slot index to its page.
	 */
	public final static int PAGESIZE = NANOCHESTHEIGHT *  NANOCHESTWIDTH;

	public NVLASICBlockEntity(class_2338 pos, class_2680 state) {
		super( NVLBlockEntityRegistry.BE_ASIC, pos, state );
		// 126 * 10 = 1260 slots. Page p holds indexes p * 126 to p * 126 + 125.
		createInventory( PAGESIZE * SNCPAGES);

		method_5448();
		// register droppable slots
		for(int i = 0; i < inventory.size(); i++) {
			// Runs once per index from 0 to size - 1, so the whole inventory is registered.
			dropList.add(i);
		}
	}

	@Nullable
	@Override
	public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
		return new NVLASICScreenHandler(syncId, playerInventory, this);
	}

	@Override
	public boolean method_5437(int slot, class_1799 stack) {
		// If getPosition returns 5, slots 5 and above accept the stack and slots 0 to 4 refuse it.
		int p =getPosition(slot, stack);
		return slot >= p;
	}

}
