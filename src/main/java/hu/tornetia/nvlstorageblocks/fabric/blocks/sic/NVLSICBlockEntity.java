/*
 * Holds one 14 by 9 grid of slots for the single-page store and registers every slot in dropList.
 * It builds NVLSICScreenHandler as its menu and accepts a stack in a slot only from the position
 * getPosition returns onward.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sic;

import hu.tornetia.nvlstorageblocks.fabric.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvlstorageblocks.fabric.components.base_classes.NVLBlockEntityInventory;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public class NVLSICBlockEntity extends NVLBlockEntityInventory {

	public final static int NANOCHESTWIDTH = 14;
	public final static int NANOCHESTHEIGHT = 9;

	public NVLSICBlockEntity(class_2338 pos, class_2680 state) {
		super( NVLBlockEntityRegistry.BE_SIC, pos, state );
		// 14 * 9 = 126 slots, the same size as one NVLASICBlockEntity page.
		createInventory( NANOCHESTWIDTH * NANOCHESTHEIGHT );

		method_5448();
		// register droppable slots
		for(int i = 0; i < inventory.size(); i++) {
			// Adds each index from 0 to 125 once.
			dropList.add(i);
		}
	}

	@Nullable
	@Override
	public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
		return new NVLSICScreenHandler(syncId, playerInventory, this);
	}

	@Override
	public boolean method_5437(int slot, class_1799 stack) {
		// For slot 2 with getPosition returning 4, 2 >= 4 is false and the stack is refused; slots
		// 4 and above accept it.
		int p =getPosition(slot, stack);
		return slot >= p;
	}

}
