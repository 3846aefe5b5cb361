/*
 * Client screen for a SIR_ScreenHandler. After the parent constructor runs, it sets BG to the
 * sir.png texture and field_2779 and field_2792 to 170 and 180, so these values override the
 * parent's.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sir;

import hu.tornetia.nvlstorageblocks.fabric.components.abstract_classes.NVL_Screen_Abstract;
import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVL_Interface_Logger;
import hu.tornetia.nvlstorageblocks.fabric.setup.NVL_Config;

import net.minecraft.class_1661;
import net.minecraft.class_2561;

public class SIR_Screen extends NVL_Screen_Abstract<SIR_ScreenHandler> implements NVL_Interface_Logger {
    // ======= CONSTRUCTOR ==============================================================================================
    public SIR_Screen(SIR_ScreenHandler pMenu, class_1661 pPlayerInventory, class_2561 pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        BG = NVL_Config.getId("textures/gui/sir.png");

        field_2779 = 170;
        field_2792 = 180;
    }

}
