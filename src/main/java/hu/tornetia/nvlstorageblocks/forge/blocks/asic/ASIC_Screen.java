/*
 * Client screen for the ten-page container, showing one page of 126 slots at a time. Ten page
 * buttons sit in two columns: ids 0–4 on the left and 5–9 on the right. Each id is also the page
 * index. Clicking one records the page, turns on only the item-handler slots whose index in the
 * menu's slot list falls in that page's range, and disables just the clicked button. init rebuilds
 * the buttons from activePage, so the current page's button stays marked.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.asic;

import hu.tornetia.nvlstorageblocks.forge.components.abstract_classes.NVL_Screen_Abstract;
import hu.tornetia.nvlstorageblocks.forge.components.gui.NVL_GUI_Button;
import hu.tornetia.nvlstorageblocks.forge.components.gui.NVL_GUI_Slot_Item_Handler;
import hu.tornetia.nvlstorageblocks.forge.components.interfaces.NVL_Interface_Logger;
import hu.tornetia.nvlstorageblocks.forge.setup.NVL_Config;

import java.util.ArrayList;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public class ASIC_Screen extends NVL_Screen_Abstract<ASIC_Menu> implements NVL_Interface_Logger {
    private final ASIC_Menu myMenu;
    /**
     * Static, so it is shared by every instance of this screen; init clears it before adding the
     * new buttons.
     */
    private static final ArrayList<NVL_GUI_Button> buttonList = new ArrayList<>();
    /**
     * Kept across calls to init, so rebuilt buttons still mark the page that was last chosen.
     */
    private int activePage = 0;

    public ASIC_Screen(ASIC_Menu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        myMenu = pMenu;
        SHIFT_Y = 8;

        CONTAINER_BACKGROUND = NVL_Config.getRL("textures/gui/asic.png");
    }

    @Override
    protected void init() {
        super.init();
        // Without this, buttons from an earlier init would stay in the list and clicked would keep
        // toggling them.
        buttonList.clear();

        int left = leftPos, top = topPos;

        // The left column has ids 0–4, labelled 1–5. The shown page's button starts inactive, which
        // marks it as the current one (id 0 when the screen opens).
        for (int i = 0; i < 5; ++i) {
            NVL_GUI_Button btn = new NVL_GUI_Button(i, left + 3, top + 173 + i * 14, 42, 14, Component.literal(Integer.toString(1 + i)), this::clicked);
            if (i == activePage) {
                btn.active = false;
            }
            buttonList.add(btn);
            addRenderableWidget(btn);
        }

        // Right column: ids 5–9, labelled 6–10, at x offset 210 with the same vertical spacing of
        // 14.
        for (int i = 0; i < 5; ++i) {
            NVL_GUI_Button btn = new NVL_GUI_Button(5 + i, left + 210, top + 173 + i * 14, 42, 14, Component.literal(Integer.toString(6 + i)), this::clicked);
            if (5 + i == activePage) {
                btn.active = false;
            }
            buttonList.add(btn);
            addRenderableWidget(btn);
        }
    }

    public void clicked(Button button) {
        // The button id doubles as the page index, 0 to 9.
        int newPage = ((NVL_GUI_Button) button).getID();
        activePage = newPage;
        for (int i = 0; i < myMenu.slots.size(); ++i) {
            Slot s = myMenu.slots.get(i);

            // Example: page 2 turns on indices 252 to 377, since 2 × 126 = 252 and 3 × 126 = 378
            // is excluded. Slots of any other type are left as they are.
            if (s instanceof NVL_GUI_Slot_Item_Handler) {
                ((NVL_GUI_Slot_Item_Handler)s).setActive(i >= newPage * ASIC_BlockEntity.PAGE_SIZE && i < (newPage + 1) * ASIC_BlockEntity.PAGE_SIZE);
            }
        }

        // update buttons
        for (NVL_GUI_Button btn : buttonList) {
            // Compared by reference: only the clicked button becomes inactive, and all the others
            // are enabled again.
            btn.active = (btn != button);
        }
    }
}
