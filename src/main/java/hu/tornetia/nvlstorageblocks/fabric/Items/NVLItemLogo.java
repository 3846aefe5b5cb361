package hu.tornetia.nvlstorageblocks.fabric.Items;

import hu.tornetia.nvlstorageblocks.fabric.components.base_classes.NVLItem;

public class NVLItemLogo extends NVLItem {
	public NVLItemLogo() {
		super();
		// Keeps this item out of the creative tab list that NVLItemRegistry fills.
		this.setRegisterCreativeTab(false);
	}
}
