/*
 * Draws the receiver menu as a single 180 by 170 background texture under the slots that
 * NVLSIRScreenHandler defines. The size is set in method_25426 and the texture is drawn by
 * method_2389. method_25394 calls method_2380 after the parent's rendering.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sir;

import hu.tornetia.nvlstorageblocks.fabric.NVLStorageBlocks;
import hu.tornetia.nvlstorageblocks.fabric.components.helpers.NVLHelperTextUtils;
import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVLInterfaceLogger;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

import org.jetbrains.annotations.NotNull;

public class NVLSIRScreen extends class_465<NVLSIRScreenHandler> implements NVLInterfaceLogger {
    protected static class_2960 BG = NVLStorageBlocks.id("textures/gui/sir.png");
    protected int SIZEX = 180;
    protected int SIZEY = 170;
    protected static final class_2561 TITLE = NVLHelperTextUtils.getLTT("gui", "nvl_sir_screen");



    public NVLSIRScreen(NVLSIRScreenHandler pMenu, class_1661 pPlayerInventory, class_2561 pTitle) {
        // The pTitle argument is ignored; the fixed TITLE is passed instead.
        super(pMenu, pPlayerInventory, TITLE);
    }

    @Override
    protected void method_25426() {
        // Set before super.method_25426() so that the call already works with the 180 by 170 size.
        field_2779 = SIZEY;
        field_2792 = SIZEX;

        super.method_25426();
    }


    protected void method_2389(@NotNull class_332 context, float delta, int mouseX, int mouseY) {
        // The texture is drawn from its origin at the screen's field_2776 and field_2800 corner,
        // at the full field_2792 by field_2779 size.
        context.method_25302(BG, field_2776, field_2800, 0, 0, field_2792, field_2779);

    }

    /**
     * Left empty, so this method draws no text over the background.
     */
    @Override
    protected void method_2388(@NotNull class_332 pGuiGfx, int pMouseX, int pMouseY) {
    }


    @Override
    public void method_25394(@NotNull class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
    }
}
