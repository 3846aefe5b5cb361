/*
 * Client screen for the paged storage, with ten page buttons, five down each side. Each click
 * shows only the slots of that page and disables that page's button, leaving the others clickable.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.asic;

import hu.tornetia.nvlstorageblocks.neoforge.components.abtract_classes.NVL_Screen_Abstract;
import hu.tornetia.nvlstorageblocks.neoforge.components.gui.NVL_GUI_Button;
import hu.tornetia.nvlstorageblocks.neoforge.components.gui.NVL_GUI_Slot;
import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVL_Interface_Logger;
import hu.tornetia.nvlstorageblocks.neoforge.setup.NVL_Config;

import java.util.ArrayList;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

@SuppressWarnings({"unused"})
public class ASIC_Screen extends NVL_Screen_Abstract<ASIC_Menu> implements NVL_Interface_Logger
{
  private final ASIC_Menu myMenu;
  // Static, so it is shared by every instance, and init clears it before refilling so rebuilding
  // the screen does not keep stale buttons.
  private static final ArrayList<NVL_GUI_Button> buttonList = new ArrayList<>();
  // Zero-based page index that survives init, so rebuilding the screen keeps the same button
  // disabled.
  private int activePage = 0;


  public ASIC_Screen(ASIC_Menu pMenu, Inventory pPlayerInventory, Component pTitle)
  {
    super(pMenu, pPlayerInventory, pTitle);
    this.myMenu = pMenu;
    CONTAINER_BACKGROUND = NVL_Config.GetRL("textures/gui/asic.png");
    SHIFT_Y = 8;

  }

  @Override
  protected void init()
  {
    super.init();
    buttonList.clear();
    int left = this.leftPos;
    int top = this.topPos;
    // Page buttons: pages 1-5 on the left, 6-10 on the right
    for (int i = 0; i < ASIC_BlockEntity.SNC_PAGES / 2; i++)
    {
      // Button id equals the zero-based page and its label is one higher, with rows 14 pixels
      // apart starting 173 below the top.
      var btn = new NVL_GUI_Button(i, left + 3, top + 173 + i * 14,
              42, 14, Component.literal(Integer.toString(1 + i)), this::clicked);
      // The shown page's button begins disabled; page 1 at start.
      if (i == activePage) btn.active = false;
      buttonList.add(btn);
      addRenderableWidget(btn);
    }
    for (int i = 0; i < ASIC_BlockEntity.SNC_PAGES / 2; i++)
    {
      // Ids 5 to 9 sit at x offset 210 and are labelled 6 to 10.
      var btn = new NVL_GUI_Button(5 + i, left + 210, top + 173 + i * 14,
              42, 14, Component.literal(Integer.toString(6 + i)), this::clicked);
      if (5 + i == activePage) btn.active = false;
      buttonList.add(btn);
      addRenderableWidget(btn);
    }
  }

  // Shows only the slots of the selected page and disables its button
  public void clicked(Button button)
  {
    int newPage = ((NVL_GUI_Button) button).getID();
    activePage = newPage;
    for (int i = 0; i < myMenu.slots.size(); i++)
    {
      Slot s = myMenu.slots.get(i);
      if (s instanceof NVL_GUI_Slot)
      {
        ((NVL_GUI_Slot) s).setActive(i >= newPage * ASIC_BlockEntity.PAGE_SIZE &&
                i < (newPage + 1) * ASIC_BlockEntity.PAGE_SIZE);
      }
    }
    for (NVL_GUI_Button btn : buttonList)
    {
      // Compared by reference, so only the clicked button ends up inactive.
      btn.active = (btn != button);
    }
  }
}
