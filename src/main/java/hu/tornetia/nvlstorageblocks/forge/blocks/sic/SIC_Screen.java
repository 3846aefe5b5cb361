/*
 * Client screen for the single-page container. It has no page buttons; it only sets its background
 * texture and an inherited SHIFT_Y of 8, and leaves layout to the abstract screen base.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.sic;

import hu.tornetia.nvlstorageblocks.forge.components.abstract_classes.NVL_Screen_Abstract;
import hu.tornetia.nvlstorageblocks.forge.components.interfaces.NVL_Interface_Logger;
import hu.tornetia.nvlstorageblocks.forge.setup.NVL_Config;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class SIC_Screen extends NVL_Screen_Abstract<SIC_Menu> implements NVL_Interface_Logger {

    public SIC_Screen(SIC_Menu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);

        CONTAINER_BACKGROUND = NVL_Config.getRL("textures/gui/sic.png");
        SHIFT_Y = 8;
    }

}
