/*
 * Super nano chest screen with ten page buttons over the chest slots. Changing page moves the old
 * page's slots far off to the right and moves the new page's slots back into their columns by
 * rewriting each slot's x position. The current page's button has field_146124_l false, and every
 * other button has it true. The container is kept in static c so moveSlots can reach it.
 */
package hu.tornetia.nvlstorageblocks.guis;

import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.common.NVLGuiContainer;
import hu.tornetia.nvlstorageblocks.containers.NVLContainerSuperNanoChest;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBSuperNanoChest;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.util.ResourceLocation;

public class NVLGuiSuperNanoChest extends NVLGuiContainer {

    /**
     * Static because it is assigned inside the super(...) argument, where instance fields cannot
     * be set. Every instance shares it, and the most recently constructed screen's container wins.
     */
    private static NVLContainerSuperNanoChest c;
    /**
     * Index of the shown page, 0 to 9, equal to the ID of its button.
     */
    private int page = 0;

    public NVLGuiSuperNanoChest(InventoryPlayer inventoryPlayer, NVLEntitySTBSuperNanoChest tileEntity, NVLCommonFunctions newLogger) {
        super(c = new NVLContainerSuperNanoChest(inventoryPlayer, tileEntity, newLogger), newLogger);
        bg = new ResourceLocation(newLogger.getModID().toLowerCase(), "textures/gui/sncgui.png");
        SHIFTY = 8;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        field_146292_n.clear();

        // Left column: buttons 0–4 labelled 1–5. Right column: buttons 5–9 labelled 6–10. Rows are
        // 14 pixels apart from y offset 173. Each button's ID equals its list index, which the
        // click handler relies on.
        for (int i = 0; i < 5; i++) {
            field_146292_n.add(new GuiButton(i, field_147003_i + 3, field_147009_r + 173 + i * 14, 42, 14, Integer.toString(i + 1)));
        }
        for (int i = 0; i < 5; i++) {
            field_146292_n.add(new GuiButton(5 + i, field_147003_i + 210, field_147009_r + 173 + i * 14, 42, 14, Integer.toString(i + 6)));
        }
        // Page 0 is shown first, so its button starts with field_146124_l false.
        field_146292_n.get(0).field_146124_l = false;
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Flags are swapped before the slots move: the clicked button goes false and the old
        // page's button goes true. The old page moves away before the new page is brought back,
        // and page is updated last.
        field_146292_n.get(button.field_146127_k).field_146124_l = false;
        field_146292_n.get(page).field_146124_l = true;
        moveSlots(page, true);
        moveSlots(button.field_146127_k, false);
        page = button.field_146127_k;
        super.func_146284_a(button);
    }

    private void moveSlots(int page, boolean away) {
        Slot s = null;
        for (int y = 0; y < NVLEntitySTBSuperNanoChest.SNCHEIGHT; y++) {
            for (int x = 0; x < NVLEntitySTBSuperNanoChest.SNCWIDTH; x++) {
                // Index = page * SNCPAGESIZE + y * SNCWIDTH + x, so chest slots must occupy
                // container slots from 0 in page-major order.
                s = c.func_75139_a(page * NVLEntitySTBSuperNanoChest.SNCPAGESIZE + y * NVLEntitySTBSuperNanoChest.SNCWIDTH + x);
                // Only x changes. Hidden pages sit at 10000 + SNCPAGESIZE * page, and visible
                // column x sits at 3 + 18x; for example, column 4 gives 75.
                s.field_75223_e = away ? 10000 + NVLEntitySTBSuperNanoChest.SNCPAGESIZE * page : 3 + x * 18;
            }
        }
    }
}
