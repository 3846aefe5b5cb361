/*
 * Item kept out of the creative tab by clearing its register flag right after the parent
 * constructor runs.
 */
package hu.tornetia.nvlstorageblocks.neoforge.components.base_classes;

import hu.tornetia.nvlstorageblocks.neoforge.components.abtract_classes.NVL_Item_Abstract;

public class NVL_Item_No_Creative extends NVL_Item_Abstract {
    public NVL_Item_No_Creative() {
        super();
        this.setRegisterCreativeTab(false);
    }
}
