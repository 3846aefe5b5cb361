package hu.tornetia.nvlstorageblocks.neoforge.components.abtract_classes;

import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVL_Interface_Logger;

import net.minecraft.world.item.Item;

/**
 * Our abstract item: carries the flag that decides whether the item is listed in the creative tab
 * (true by default).
 */
public class NVL_Item_Abstract extends Item implements NVL_Interface_Logger {
    private boolean regCreativeTab = false;

    public NVL_Item_Abstract() {
        this(new Item.Properties());
    }

    public NVL_Item_Abstract(Item.Properties properties) {
        super(properties);
        setRegisterCreativeTab(true);
    }

    public void setRegisterCreativeTab(boolean newState) {
        regCreativeTab = newState;
    }

    public boolean getRegisterCreativeTab() {
        return regCreativeTab;
    }
}
