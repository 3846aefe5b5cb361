/*
 * Draws the paged store's screen: a 256 by 256 background and ten page buttons, five down each
 * side. Each button's ID is a page number. Clicking a button enables only that page's NVLSlot
 * objects in the handler's slot list and records the page as activePage. It also disables just the
 * clicked button, so the 1260 container slots show one 126-slot page at a time. After the
 * inherited render, slot tooltips are drawn.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.asic;

import hu.tornetia.nvlstorageblocks.fabric.NVLStorageBlocks;
import hu.tornetia.nvlstorageblocks.fabric.components.gui.NVLButton;
import hu.tornetia.nvlstorageblocks.fabric.components.gui.NVLSlot;
import hu.tornetia.nvlstorageblocks.fabric.components.helpers.NVLHelperTextUtils;
import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVLInterfaceLogger;

import java.util.ArrayList;

import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;

public class NVLASICScreen extends class_465<NVLASICScreenHandler> implements NVLInterfaceLogger{

    private final NVLASICScreenHandler myMenu;
    protected static class_2960 BG = NVLStorageBlocks.id("textures/gui/asic.png");
    protected int SIZEX = 256, SIZEY = 256, SHIFTY = 8;
    private int activePage = 0;
    protected static final class_2561 TITLE = NVLHelperTextUtils.getLTT("gui", ".nvl_sic_screen");
    /**
     * Static, so all instances of this screen share one list. method_25426 clears and refills it,
     * and clicked walks it to decide which button is disabled.
     */
    private static final ArrayList<NVLButton> buttonList = new ArrayList<>();

    public NVLASICScreen(NVLASICScreenHandler pMenu, class_1661 pPlayerInventory, class_2561 pTitle){
        super(pMenu, pPlayerInventory, TITLE);
        myMenu = pMenu;
    }
    /*---------------------------------------------------------------------------------------*/
    @Override
    protected void method_25426() {
        this.field_2779 = SIZEY;
        this.field_2792 = SIZEX;
        // left and top centre the panel; on a 480 by 320 window, left = 240 - 128 = 112 and top =
        // 160 - 128 = 32.
        int left = (this.field_22789 / 2 - this.SIZEX / 2);
        int top = (this.field_22790 / 2 - this.SIZEY / 2);
        super.method_25426();
        // Without this clear, each rerun of method_25426 would keep the older buttons in the list
        // that clicked walks.
        buttonList.clear();

        for (int i = 0; i < 5; i++) {
            // Buttons 0-4 (labels 1-5) sit in the left column at left + 3, 14 pixels apart from
            // top + 173, so i = 4 lands at top + 229. The button of activePage starts disabled;
            // page 0 is the one shown first.
            final NVLButton btn = new NVLButton(i, left + 3, top + 173 + i*14, 42, 14, class_2561.method_43470(Integer.toString(1 + i)), this::clicked);
            if(i == activePage) btn.field_22763 = false;
            buttonList.add(btn);
            this.method_37063(btn);
        }

        for (int i = 0; i < 5; i++) {
            // Buttons 5 to 9 (labels 6 to 10) repeat the same rows on the right at left + 210. A
            // button is disabled at creation when 5 + i equals activePage.
            final NVLButton btn = new NVLButton(5 + i, left + 210, top + 173 + i*14, 42, 14, class_2561.method_43470(Integer.toString(6 + i)), this::clicked);
            if(5 + i == activePage) btn.field_22763 = false;
            buttonList.add(btn);
            this.method_37063(btn);
        }
    }

    /*---------------------------------------------------------------------------------------*/
    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // The texture is drawn SHIFTY (8) pixels below field_2800.
        context.method_25302(BG, field_2776, field_2800 + SHIFTY, 0, 0, this.field_2792, this.field_2779);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
    }

    //Clicked ID is the new activePage
    public void clicked(class_4185 button) {
        // The button ID is the page number, so clicking the button labelled 4 gives page 3.
        int newPage = ((NVLButton)button).getID();
        for( int i = 0; i < this.myMenu.field_7761.size(); i++) {
            class_1735 s = this.myMenu.field_7761.get(i);
            // Slot i is enabled only when newPage * 126 <= i < (newPage + 1) * 126; for page 3
            // that is 378 to 503. Slots that are not NVLSlot, such as the player's class_1735
            // slots, are left unchanged.
            if( s instanceof NVLSlot) {
                ((NVLSlot)s).setEnabled(i >= newPage * NVLASICBlockEntity.PAGESIZE && i < (1+newPage) * NVLASICBlockEntity.PAGESIZE);
            }
        }
        activePage = newPage;
        for(NVLButton btn : buttonList){
            // Every button but the clicked one becomes active again, so only the current page's
            // button stays disabled.
            btn.field_22763 = (btn != button);
        }
    }

    @Override public boolean method_25404(int pKeyCode, int pScanCode, int pModifiers)
    {
        // Returning false for key 69 (E) keeps the inherited handler from acting on it.
        if( pKeyCode == 69 ) {
            return false;
        }
        else {
            return super.method_25404(pKeyCode, pScanCode, pModifiers);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394( context, mouseX, mouseY, delta ); // this is required for buttons tooltips

        // container slot tooltip render
        method_2380( context, mouseX, mouseY );

    }
}
