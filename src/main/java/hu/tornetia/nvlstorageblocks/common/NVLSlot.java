/*
 * Slot over an NVLTileEntityInventory that keeps a typed reference to that inventory and a logger,
 * both for subclasses to use.
 */
package hu.tornetia.nvlstorageblocks.common;

import net.minecraft.inventory.Slot;

public class NVLSlot extends Slot {

	protected NVLTileEntityInventory tei;

	NVLCommonFunctions logger;
	
	public NVLSlot(NVLTileEntityInventory entity,int idx,int x,int y, NVLCommonFunctions common) {
		super(entity,idx,x,y);
		tei=entity;
		logger=common;
	}

	protected void logLine(String msg) {
		logger.logLine(this.getClass().getSimpleName(),msg);
	}

}
