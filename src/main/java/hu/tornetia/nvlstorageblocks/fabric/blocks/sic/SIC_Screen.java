/*
 * Client screen for a SIC_ScreenHandler. After the parent constructor runs, it points BG at the
 * sic.png texture and sets SHIFT_Y to 8, so both values override the parent's; everything else
 * comes from NVL_Screen_Abstract.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sic;

import hu.tornetia.nvlstorageblocks.fabric.components.abstract_classes.NVL_Screen_Abstract;
import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVL_Interface_Logger;
import hu.tornetia.nvlstorageblocks.fabric.setup.NVL_Config;

import net.minecraft.class_1661;
import net.minecraft.class_2561;

public class SIC_Screen extends NVL_Screen_Abstract<SIC_ScreenHandler> implements NVL_Interface_Logger {
    // ======= CONSTRUCTOR ==============================================================================================
    public SIC_Screen(SIC_ScreenHandler pMenu, class_1661 pPlayerInventory, class_2561 pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        BG = NVL_Config.getId("textures/gui/sic.png");

        SHIFT_Y = 8;
    }

}
