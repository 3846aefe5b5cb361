package hu.tornetia.nvlstorageblocks.forge.components.abstract_classes;

import net.minecraft.world.item.Item;

/**
 * The mod's item base. Items are listed in the creative tab unless they opt out with
 * setRegisterCreativeTab(false).
 */
public class NVL_Item_Abstract extends Item
{
    private boolean regCreativeTab = true;
    
    public NVL_Item_Abstract()
    {
        this(new Item.Properties());
    }
    
    public NVL_Item_Abstract(Item.Properties props)
    {
        super(props);
    }
    
    public void setRegisterCreativeTab(boolean newState)
    {
        regCreativeTab = newState;
    }
    
    public boolean getRegisterCreativeTab()
    {
        return regCreativeTab;
    }
}
