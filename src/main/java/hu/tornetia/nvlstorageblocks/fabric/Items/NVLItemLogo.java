/*
 * An item that registers normally but clears its creative-tab flag, so NVLItemRegistry leaves it
 * out of the tab.
 */
package hu.tornetia.nvlstorageblocks.fabric.Items;

import hu.tornetia.nvlstorageblocks.fabric.components.abstract_classes.NVL_Item_Abstract;

public class NVLItemLogo extends NVL_Item_Abstract {
	public NVLItemLogo() {
		super();
		this.setRegisterCreativeTab(false);
	}
}
