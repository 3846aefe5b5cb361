package hu.tornetia.nvlstorageblocks.forge.Items;

import hu.tornetia.nvlstorageblocks.forge.components.base_classes.NVLItem;

public class NVLItemLogo extends NVLItem {

    /**
     * Kept out of the creative tab.
     */
    public NVLItemLogo() {
        setRegisterCreativeTab(false);
    }
}
