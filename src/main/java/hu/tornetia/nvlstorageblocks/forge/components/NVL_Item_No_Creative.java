package hu.tornetia.nvlstorageblocks.forge.components;

import hu.tornetia.nvlstorageblocks.forge.components.abstract_classes.NVL_Item_Abstract;

/**
 * This is a generic Item class.
 * It will not have itself in the Creative inventory.
 * Should be used as base class for items not needing to be in the creative inventory.
 * Do not instantiate it as is. Use inheritance!
 */
public class NVL_Item_No_Creative extends NVL_Item_Abstract {
    /**
     * Clears the creative-tab flag for every subclass that does not set it back itself.
     */
    public NVL_Item_No_Creative() {
        setRegisterCreativeTab(false);
    }
}
