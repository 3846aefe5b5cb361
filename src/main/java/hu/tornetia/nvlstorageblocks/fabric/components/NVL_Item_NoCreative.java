/*
 * Turns off the creative-tab flag inherited from NVL_Item_Abstract, after super() so it overrides
 * whatever the base constructor set.
 */
package hu.tornetia.nvlstorageblocks.fabric.components;

import hu.tornetia.nvlstorageblocks.fabric.components.abstract_classes.NVL_Item_Abstract;

/**
 * Disable creativeTab registration for this Item
 */
public class NVL_Item_NoCreative  extends NVL_Item_Abstract {
    public NVL_Item_NoCreative() {
        super();
        setRegisterCreativeTab(false);
    }
}
