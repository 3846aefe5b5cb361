/*
 * Item whose only change is to opt out of creative-tab registration.
 */
package hu.tornetia.nvlstorageblocks.forge.Items;

import hu.tornetia.nvlstorageblocks.forge.components.abstract_classes.NVL_Item_Abstract;

public class NVLItemLogo extends NVL_Item_Abstract {

    public NVLItemLogo() {
        setRegisterCreativeTab(false);
    }
}
