/*
 * Builds the super container's GUI with ten page buttons. Clicking a button moves the slots of the
 * current page off screen, moves the chosen page's slots back into the grid, and records it as the
 * current page. The button for the visible page is kept disabled.
 */
package hu.tornetia.nvlstorageblocks.blocks.sic;

import hu.tornetia.nvlstorageblocks.templates.NVLGuiContainer;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.util.ResourceLocation;

public class NVLGuiSuperSubspaceItemContainer extends NVLGuiContainer {

    /**
     * Static, so it holds the container of the most recently built GUI; moveSlots reads its slots
     * through this field.
     */
    private static NVLContainerSuperSubspaceItemContainer container;

    /**
     * The index of the visible page, 0 to 9; it matches the id of the disabled button.
     */
    private int page = 0;

    public NVLGuiSuperSubspaceItemContainer(InventoryPlayer inventoryPlayer, NVLEntitySTBSuperSubspaceItemContainer tileEntity) {
        super(container = new NVLContainerSuperSubspaceItemContainer(inventoryPlayer, tileEntity));

        bg = new ResourceLocation(nvlLogger.getModID().toLowerCase(), "textures/gui/sncgui.png");

        SHIFTY = 8;
    }

    @Override
    public void func_73866_w_() {
        // positions of pageing buttons
        super.func_73866_w_();

        field_146292_n.clear();

        // Button ids 0 to 4, labeled 1 to 5, form the left column. Ids 5 to 9, labeled 6 to 10,
        // form the right column. Rows are 14 pixels apart, and each id equals its page index.
        for (int i=0;i<5;i++)
            btnList.add(new GuiButton(i, field_147003_i+3, field_147009_r + 173 + i*14, 42, 14, Integer.toString(i+1)));
        for (int i=0;i<5;i++)
            btnList.add(new GuiButton(5+i, field_147003_i+210, field_147009_r + 173 + i*14, 42, 14, Integer.toString(i+6)));

        // Page 0 is visible at first, so its button starts disabled.
        btnList.get(0).field_146124_l = false;
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        btnList.get(button.field_146127_k).field_146124_l = false;
        btnList.get(page).field_146124_l = true;

        // The old page must be moved away before page is overwritten, because that value is needed
        // to find its slots.
        moveSlots(page, true);
        moveSlots(button.field_146127_k, false);
        page = button.field_146127_k;

        super.func_146284_a(button);
    }

    // Moves the slots of a page off screen or back into the visible grid
    private void moveSlots(int page, boolean away) {
        Slot s = null;
        for (int y=0;y< NVLEntitySTBSuperSubspaceItemContainer.SNCHEIGHT;y++)
            for (int x=0;x<NVLEntitySTBSuperSubspaceItemContainer.SNCWIDTH;x++) {
                s = container.func_75139_a(page*NVLEntitySTBSuperSubspaceItemContainer.SNCPAGESIZE + y*NVLEntitySTBSuperSubspaceItemContainer.SNCWIDTH+x);
                // The visible x matches the container's SHIFTX of 3. For example, x=5 gives 3 + 90
                // = 93. The hidden x is 10000 + 126*page, with every slot of the page at that same
                // x.
                s.field_75223_e = away?10000+NVLEntitySTBSuperSubspaceItemContainer.SNCPAGESIZE*page:3+x*18;
            }
    }
}
