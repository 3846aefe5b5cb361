/*
 * Client screen for SIR_Menu that only sets the receiver's background texture and a 180×170 image
 * size. Drawing and slot handling come from NVL_Screen_Abstract.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.sir;

import hu.tornetia.nvlstorageblocks.forge.components.abstract_classes.NVL_Screen_Abstract;
import hu.tornetia.nvlstorageblocks.forge.components.interfaces.NVL_Interface_Logger;
import hu.tornetia.nvlstorageblocks.forge.setup.NVL_Config;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class SIR_Screen extends NVL_Screen_Abstract<SIR_Menu> implements NVL_Interface_Logger {

    public SIR_Screen(SIR_Menu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        CONTAINER_BACKGROUND = NVL_Config.getRL("textures/gui/sir.png");
        imageHeight=170;
        imageWidth=180;
    }
}
