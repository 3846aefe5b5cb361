/*
 * Client screen for the single-page storage, drawn with the sic.png background and shifted down 8
 * pixels.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.sic;

import hu.tornetia.nvlstorageblocks.neoforge.components.abtract_classes.NVL_Screen_Abstract;
import hu.tornetia.nvlstorageblocks.neoforge.components.helpers.NVL_Helper_Text_Utils;
import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVL_Interface_Logger;
import hu.tornetia.nvlstorageblocks.neoforge.setup.NVL_Config;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class SIC_Screen extends NVL_Screen_Abstract<SIC_Menu> implements NVL_Interface_Logger
{
  /**
   * Text the helper builds from the "gui" and "nvl_sic_screen" parts.
   */
  protected static final Component TITLE = NVL_Helper_Text_Utils.getLTT("gui", "nvl_sic_screen");

  public SIC_Screen(SIC_Menu pMenu, Inventory pPlayerInventory, Component pTitle)
  {
    // Passes TITLE instead of pTitle, so the title given by the menu is not shown.
    super(pMenu, pPlayerInventory, TITLE);
    CONTAINER_BACKGROUND = NVL_Config.GetRL("textures/gui/sic.png");
    SHIFT_Y = 8;
  }

}
