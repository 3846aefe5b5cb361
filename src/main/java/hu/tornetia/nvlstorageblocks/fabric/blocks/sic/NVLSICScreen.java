/*
 * Shows the single-page store. It sizes the panel to 256 by 256 before the inherited setup and
 * draws sic.png SHIFTY pixels below field_2800. It draws nothing in the foreground, and draws slot
 * tooltips after the inherited render. It has no page buttons, because NVLSICScreenHandler adds
 * plain class_1735 slots that are never switched.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sic;

import hu.tornetia.nvlstorageblocks.fabric.NVLStorageBlocks;
import hu.tornetia.nvlstorageblocks.fabric.components.helpers.NVLHelperTextUtils;
import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVLInterfaceLogger;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

public class NVLSICScreen extends class_465<NVLSICScreenHandler> implements NVLInterfaceLogger{

    protected static class_2960 BG = NVLStorageBlocks.id("textures/gui/sic.png");
    protected int SIZEX = 256, SIZEY = 256, SHIFTY = 8;
    protected static final class_2561 TITLE = NVLHelperTextUtils.getLTT("gui", "nvl_sic_screen");

    public NVLSICScreen(NVLSICScreenHandler pMenu, class_1661 pPlayerInventory, class_2561 pTitle){
        super(pMenu, pPlayerInventory, TITLE);
    }
    /*---------------------------------------------------------------------------------------*/
    @Override
    protected void method_25426() {
        // Set before super.method_25426() is called, so the 256 by 256 size is already in place
        // when the inherited setup runs.
        this.field_2779 = SIZEY;
        this.field_2792 = SIZEX;
        super.method_25426();
    }

    /*---------------------------------------------------------------------------------------*/
    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Offset by SHIFTY = 8 from field_2800, as in NVLASICScreen.
        context.method_25302(BG, field_2776, field_2800 + SHIFTY, 0, 0, this.field_2792, this.field_2779);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394( context, mouseX, mouseY, delta ); // this is required for buttons tooltips

        // container slot tooltip render
        method_2380( context, mouseX, mouseY );

    }
}
