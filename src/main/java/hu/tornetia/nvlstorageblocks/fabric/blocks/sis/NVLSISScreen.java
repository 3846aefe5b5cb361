/*
 * Draws the sender's menu over a 180 by 170 background and shows its range, whether the target is
 * reachable, and the target coordinates. getData copies these values from the handler's block
 * entity into local fields. It runs once in method_25426 and again during rendering after a
 * counter passes 20, so the text can lag behind changes to the slots.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sis;

import hu.tornetia.nvlstorageblocks.fabric.NVLStorageBlocks;
import hu.tornetia.nvlstorageblocks.fabric.components.base_classes.NVLBlockEntityInventory;
import hu.tornetia.nvlstorageblocks.fabric.components.gui.NVLIntefaceGuiHelper;
import hu.tornetia.nvlstorageblocks.fabric.components.helpers.NVLHelperTextUtils;
import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVLInterfaceLogger;

import net.minecraft.class_1661;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

import org.jetbrains.annotations.NotNull;

public class NVLSISScreen extends class_465<NVLSISScreenHandler> implements NVLInterfaceLogger, NVLIntefaceGuiHelper {
    protected static class_2960 BG = NVLStorageBlocks.id("textures/gui/sis.png");
    protected int SIZEX = 180;
    protected int SIZEY = 170;

    /**
     * Copies of getTarget, getRange and targetReachable from the last getData call; pos stays null
     * when no target is set, which hides the coordinate line.
     */
    private class_2338 pos = null;
    private int rng = 0;
    private boolean reach = false;
    private int tick = 0;

    private NVLBlockEntityInventory be;

    protected static final class_2561 TITLE = NVLHelperTextUtils.getLTT("gui", "nvl_sis_screen");


    public NVLSISScreen(NVLSISScreenHandler pMenu, class_1661 pPlayerInventory, class_2561 pTitle) {
        super(pMenu, pPlayerInventory, TITLE);
        // The handler's block entity is kept so getData can query it directly; getData casts it to
        // NVLSISBlockEntity.
        be = pMenu.be;
    }

    @Override
    protected void method_25426() {
        field_2779 = SIZEY;
        field_2792 = SIZEX;

        super.method_25426();

        // Called after super.method_25426() so the values exist before the first render.
        getData();
    }


    protected void method_2389(@NotNull class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25302(BG, field_2776, field_2800, 0, 0, field_2792, field_2779);

    }

    private void getData() {
        pos = ((NVLSISBlockEntity) be).getTarget();
        rng = ((NVLSISBlockEntity) be).getRange();
        reach = ((NVLSISBlockEntity) be).targetReachable();
    }

    @Override
    public void method_25394(@NotNull class_332 context, int mouseX, int mouseY, float delta) {
        // The counter is compared before it is incremented: calls 1 to 21 see 0 to 20 and skip the
        // refresh, and the 22nd call is the first to run getData.
        if (tick++ > 20) {
            getData();
        }

        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
        final int fontColor = 0xffff88;
        final int emphasisFont = 0xff88ff;
        final int inactiveFont = 0x8888ff;
        //topPos + y border
        dtc(context, field_22793, getT("sis.range"), field_2776 + 34, field_2800 + 12, fontColor);
        dtc(context, field_22793, String.valueOf(rng), field_2776 + 34, field_2800 + 12 + 11, emphasisFont);

        dtc(context, field_22793, getT("sis.reach"), field_2776 + 34, field_2800 + 12 + 11 + 11, fontColor);
        dtc(context, field_22793, reach ? getT("sis.yes") : getT("sis.no"), field_2776 + 34, field_2800 + 12 + 11 + 11 + 11, inactiveFont);

        dtc(context, field_22793, getT("sis.target"), field_2776 + 34, field_2800 + 12 + 11 + 11 + 11 + 10, fontColor);

        if (pos != null) {
            // The coordinates are drawn with dtl at x 12 and y 72, 17 pixels below the target
            // label.
            dtl(context, field_22793, pos.method_23854(), field_2776 + 12, field_2800 + 12 + 11 + 11 + 11 + 10 + 17, 0x88ff88);
        }
    }

    @Override
    protected void method_2388(@NotNull class_332 pGuiGfx, int pMouseX, int pMouseY) {
    }

}
