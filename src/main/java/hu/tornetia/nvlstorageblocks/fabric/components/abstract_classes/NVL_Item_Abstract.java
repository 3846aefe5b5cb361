package hu.tornetia.nvlstorageblocks.fabric.components.abstract_classes;

import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVL_Interface_Logger;

import net.minecraft.class_1792;

/**
 * Our abstract item: default settings, and the creative-tab flag that Item_Registry reads once, at
 * registration.
 */
public class NVL_Item_Abstract extends class_1792 implements NVL_Interface_Logger {
    /**
     * Set to true by the constructor. Subclasses opt out by calling setRegisterCreativeTab(false)
     * after super().
     */
    private boolean regCreativeTab = false;

    public NVL_Item_Abstract() {
        super(new class_1792.class_1793());
        setRegisterCreativeTab(true);
    }

    /**
     * Use to disable the default creativeTab registration
     * @param newState
     */
    public void setRegisterCreativeTab(boolean newState){
        regCreativeTab = newState;
    }

    /**
     * See if item asks to register itself in creativeTabs
     * @return
     */
    public boolean getRegisterCreativeTab()
    {
        return regCreativeTab;
    }
}
