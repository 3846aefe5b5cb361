/*
 * Paged screen for the ten-page storage block. Ten buttons labelled 1 to 10 pick a page. A click
 * disables the chosen button, re-enables the previous page's one, parks the old page's slots off
 * screen and moves the new page's slots into the grid. `page` tracks the visible page and starts
 * at 0, matching the container, which places only page 0 on screen.
 */
package hu.tornetia.nvlstorageblocks.guis;

import hu.tornetia.nvlstorageblocks.common.NVLGuiContainer;
import hu.tornetia.nvlstorageblocks.containers.NVLContainerSuperSubspaceItemContainer;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBSuperSubspaceItemContainer;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.util.ResourceLocation;

public class NVLGuiSuperSubspaceItemContainer extends NVLGuiContainer {
    /**
     * Static and assigned in the constructor, so moveSlots works on the container of the most
     * recently built screen.
     */
    private static NVLContainerSuperSubspaceItemContainer c;
    private int page = 0; 
    
    public NVLGuiSuperSubspaceItemContainer(InventoryPlayer inventoryPlayer, NVLEntitySTBSuperSubspaceItemContainer tileEntity) {
        super(c = new NVLContainerSuperSubspaceItemContainer(inventoryPlayer, tileEntity));
        bg  = new ResourceLocation(nvlLogger.getModID().toLowerCase(), "textures/gui/sncgui.png");
        SHIFTY = 8;
    }

    @Override
    public void func_73866_w_(){
        super.func_73866_w_();
        field_146292_n.clear();
        for (int i = 0; i < 5; i++) {
            // Button ids 0 to 4 form the left column and 5 to 9 the right one. Each id is both its
            // index in btnList and the page it shows.
            btnList.add(new GuiButton(i, field_147003_i+3, field_147009_r+173+i*14, 42, 14, Integer.toString(i+1)));
        }
        for (int i = 0; i < 5; i++) {
            btnList.add(new GuiButton(5+i, field_147003_i+210, field_147009_r+173+i*14, 42, 14, Integer.toString(i+6)));
        }
        // Page 0 is shown first, so its button starts disabled.
        btnList.get(0).field_146124_l = false;

    }
    
    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // A disabled button cannot be clicked, so the clicked id always differs from the current
        // page.
        btnList.get(button.field_146127_k).field_146124_l = false;
        btnList.get(page).field_146124_l = true;
        // The old page is moved away before the new one comes in, both by changing x only.
        moveSlots(page,  true);
        moveSlots(button.field_146127_k, false);
        page = button.field_146127_k;
        super.func_146284_a(button);
    }
    
    // Shifts the slots of a page off screen, or back into the visible grid
    private void moveSlots(int page, boolean away){
        Slot s = null;
        for (int y = 0; y < NVLEntitySTBSuperSubspaceItemContainer.SNCHEIGHT; y++) {
            for (int x = 0; x < NVLEntitySTBSuperSubspaceItemContainer.SNCWIDTH; x++) {
                // Works because storage slots were added first, page by page and row by row.
                s = c.func_75139_a( page*NVLEntitySTBSuperSubspaceItemContainer.SNCPAGESIZE+y*NVLEntitySTBSuperSubspaceItemContainer.SNCWIDTH+x);
                // The away position 10000+126*page matches the one the container gave at creation;
                // the visible one is 3+x*18.
                s.field_75223_e = (away?10000+NVLEntitySTBSuperSubspaceItemContainer.SNCPAGESIZE*page:3+x*18);
            }
        }
    }
   
    
}
