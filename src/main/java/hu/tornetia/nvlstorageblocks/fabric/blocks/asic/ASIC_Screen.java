/*
 * Client screen for the paged storage, with ten page buttons in two columns of five. Clicking a
 * button records the page, turns on only that page's slots and turns off that page's button. The
 * button list is static and is rebuilt on each init.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.asic;

import hu.tornetia.nvlstorageblocks.fabric.components.abstract_classes.NVL_Screen_Abstract;
import hu.tornetia.nvlstorageblocks.fabric.components.gui.NVL_GUI_Button;
import hu.tornetia.nvlstorageblocks.fabric.components.gui.NVL_GUI_Slot;
import hu.tornetia.nvlstorageblocks.fabric.setup.NVL_Config;

import java.util.ArrayList;

import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_4185;

public class ASIC_Screen extends NVL_Screen_Abstract<ASIC_ScreenHandler> {
    private final ASIC_ScreenHandler myMenu;
    /**
     * Static, so it is shared by every open screen and is cleared at the start of each init before
     * it is refilled.
     */
    private static final ArrayList<NVL_GUI_Button> buttonList = new ArrayList<>();
    /**
     * Kept across re-inits, so the rebuilt buttons disable the page that is already shown.
     */
    private int activePage = 0;

    public ASIC_Screen(ASIC_ScreenHandler pMenu, class_1661 pPlayerInventory, class_2561 pTitle) {
        super(pMenu, pPlayerInventory, pTitle);

        myMenu = pMenu;
        BG = NVL_Config.getId("textures/gui/asic.png");
        SHIFT_Y = 8;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        buttonList.clear();

        // Left column: IDs 0 to 4, labelled 1 to 5, 14 pixels apart starting 173 pixels below the
        // top of the screen.
        for (int i = 0; i < 5; i++) {
            NVL_GUI_Button btn = new NVL_GUI_Button(i,field_2776+3, field_2800 + 173 + (i * 14), 42, 14, class_2561.method_43470(Integer.toString(1 + i)), this::clicked);
            // The shown page's button is inactive; page 0 when the screen opens.
            if (i == activePage) {
                btn.field_22763 = false;
            }
            buttonList.add(btn);
            this.method_37063(btn);
        }

        // Right column: IDs 5 to 9, labelled 6 to 10, at an offset of 210.
        for (int i = 0; i < 5; i++) {
            NVL_GUI_Button btn = new NVL_GUI_Button(5 + i,field_2776 + 210, field_2800 + 173 + (i * 14), 42, 14, class_2561.method_43470(Integer.toString(6 + i)) , this::clicked);
            if (5 + i == activePage) {
                btn.field_22763 = false;
            }
            buttonList.add(btn);
            this.method_37063(btn);
        }
    }

    public void clicked(class_4185 button) {
        int newPage = ((NVL_GUI_Button) button).getID();
        activePage = newPage;

        // Only slots of NVL_GUI_Slot type are toggled, so the plain player slots stay unchanged.
        // For page 2 the slots enabled are indices 252 to 377, because 2 × 126 = 252 and 3 × 126 =
        // 378.
        for (int i = 0; i < myMenu.field_7761.size(); i++) {
            class_1735 s = myMenu.field_7761.get(i);
            if (s instanceof NVL_GUI_Slot ns) {
                ns.setEnabled(i >= newPage * ASIC_BlockEntity.PAGE_SIZE && i < (newPage + 1) * ASIC_BlockEntity.PAGE_SIZE);
            }
        }

        for (NVL_GUI_Button btn: buttonList) {
            // The clicked button becomes inactive and every other button active, matching the rule
            // used in init.
            btn.field_22763 = btn != button;
        }
    }
}
