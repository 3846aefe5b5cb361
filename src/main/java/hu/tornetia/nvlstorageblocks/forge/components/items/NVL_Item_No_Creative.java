/*
 * Item type that opts out of the creative tab, so the registries' AddCreative loops skip it.
 */
package hu.tornetia.nvlstorageblocks.forge.components.items;

import hu.tornetia.nvlstorageblocks.forge.components.abstract_classes.NVL_Item_Abstract;

public class NVL_Item_No_Creative extends NVL_Item_Abstract
{
    public NVL_Item_No_Creative()
    {
        this.setRegisterCreativeTab(false);
    }
}
