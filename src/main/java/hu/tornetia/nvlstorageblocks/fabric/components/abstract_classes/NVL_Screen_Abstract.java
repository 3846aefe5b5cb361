/*
 * Base for container screens: draws the background texture BG at the screen origin shifted by
 * SHIFT_X/SHIFT_Y, keeps the menu's block entity in BE, and gives subclasses localized-string
 * lookup and unshadowed left-aligned or centered text drawing. Rendering runs the inherited render
 * first, then method_2380 at the same mouse position.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.abstract_classes;

import hu.tornetia.nvlstorageblocks.fabric.components.gui.NVL_Container_ScreenHandler;
import hu.tornetia.nvlstorageblocks.fabric.components.helpers.NVL_Helper_Text_Utils;
import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVL_Interface_Logger;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Base screen for the container screen handlers, with text drawing helpers.
 */
public abstract class NVL_Screen_Abstract<T extends NVL_Container_ScreenHandler>  extends class_465<T> implements NVL_Interface_Logger{

    protected int SHIFT_X = 0;
    protected int SHIFT_Y = 0;

    protected class_2586 BE;
    /**
     * Static, so every subclass shares one texture, and assigning it in one screen changes it for
     * all of them.
     */
    protected static class_2960 BG;

    public NVL_Screen_Abstract(T pMenu, class_1661 pPlayerInventory, class_2561 pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        BE=pMenu.be;

        this.field_2779=256;
        this.field_2792=256;
    }

    protected String getT(String key){
        return NVL_Helper_Text_Utils.getLTT("screen", key).getString();
    }

    // draws text horizontally centered on cx
    protected void dtc(class_332 d, class_327 r, String text, int cx, int y, int color) {
        // Integer division picks the left edge: a 51-pixel string at cx 128 starts at 128 - 25 =
        // 103.
        d.method_51433(r, text, cx-r.method_1727(text)/2, y, color, false);
    }
    protected void dtl(class_332 d, class_327 r, String text, int x, int y, int color) {
        d.method_51433(r, text, x, y, color, false);
    }

    /**
     * The empty body replaces the inherited foreground pass, so nothing is drawn there unless a
     * subclass overrides it.
     */
    protected void method_2388(class_332 context, int mouseX, int mouseY){};

    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25302(BG,this.field_2776+SHIFT_X, this.field_2800+SHIFT_Y, 0, 0, this.field_2792,this.field_2779);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        method_2380(context,mouseX,mouseY);
    }

    @Override
    public boolean method_25404(int pKeyCode, int pScanCode, int pModifiers) {
        // Returning false without calling super reports the key as unhandled; every other key goes
        // on to the inherited handling.
        if (pKeyCode == 69)
            // disabled closing with E
            return false;
        return super.method_25404(pKeyCode, pScanCode, pModifiers);
    }
}
