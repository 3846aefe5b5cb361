/*
 * Defines a logo item that gets its name and texture from the base class's setters, stays out of
 * the creative tab and shows no help.
 */
package hu.tornetia.nvlstorageblocks.Items;

import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.common.NVLItem;

public class NVLItemLogo extends NVLItem {
	public NVLItemLogo(NVLCommonFunctions Common) {
		super(Common);
		setItemName("NVLItemLogo");
		setTexture("nvllogo");
		func_77625_d(1);
		setRegisterCreativeTab(false);
		setDisplayHelp(false);
	}
}
