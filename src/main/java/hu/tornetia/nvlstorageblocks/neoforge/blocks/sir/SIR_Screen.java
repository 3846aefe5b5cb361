/*
 * Client screen for the receiver menu that only sets its background to the receiver GUI texture
 * and a 180 by 170 image size, taking all other behaviour from NVL_Screen_Abstract.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.sir;

import hu.tornetia.nvlstorageblocks.neoforge.components.abtract_classes.NVL_Screen_Abstract;
import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVL_Interface_Logger;
import hu.tornetia.nvlstorageblocks.neoforge.setup.NVL_Config;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class SIR_Screen extends NVL_Screen_Abstract<SIR_Menu> implements NVL_Interface_Logger {
    public SIR_Screen(SIR_Menu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        CONTAINER_BACKGROUND = NVL_Config.GetRL("textures/gui/sir.png");

        // Set after super so these sizes replace any the base constructor assigned.
        imageHeight = 170;
        imageWidth = 180;
    }
}
