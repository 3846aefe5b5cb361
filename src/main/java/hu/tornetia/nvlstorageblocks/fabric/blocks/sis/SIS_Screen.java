/*
 * Draws the SIS menu with the sender's range, whether its target is reachable, and the target
 * position. The values are copied from the block entity on a frame counter instead of being read
 * every frame, and they are drawn after the inherited rendering.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sis;

import hu.tornetia.nvlstorageblocks.fabric.components.abstract_classes.NVL_Screen_Abstract;
import hu.tornetia.nvlstorageblocks.fabric.setup.NVL_Config;

import net.minecraft.class_1661;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_332;

public class SIS_Screen extends NVL_Screen_Abstract<SIS_ScreenHandler> {
    private class_2338 pos = null; //Target
    private int rng = 0; //Range
    private boolean reach = false; //target in range
    /**
     * Starting above 20 makes the first rendered frame load data. After a refresh the counter runs
     * from 0 to 20 without loading, so data reloads once every 22 frames.
     */
    private int tick = 21; //Frames until the next data refresh

    public SIS_Screen(SIS_ScreenHandler pMenu, class_1661 pPlayerInventory, class_2561 pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        BG = NVL_Config.getId("textures/gui/sis.png");
        field_2779 = 170;
        field_2792 = 180;
    }

    /**
     * Reads through the menu's block entity, which must be an SIS_BlockEntity for these casts to
     * hold.
     */
    private void getData() {
        pos = ((SIS_BlockEntity) BE).getTarget();
        rng = ((SIS_BlockEntity) BE).getRange();
        reach = ((SIS_BlockEntity) BE).targetIsValid();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (tick++ > 20) {
            tick = 0;
            getData();
        }
        super.method_25394(context, mouseX, mouseY, delta);
        method_2380(context, mouseX, mouseY);
        dtc(context, field_22793, getT("sis.range"), field_2776 + 34, field_2800 + 12, 0xFFFF88);
        dtc(context, field_22793, String.valueOf(rng), field_2776 + 34, field_2800 + 23, 0xFF88FF);
        dtc(context, field_22793, getT("sis.reach"), field_2776 + 34, field_2800 + 34, 0xFFFF88);
        dtc(context, field_22793, reach ? getT("sis.yes") : getT("sis.no"), field_2776 + 34, field_2800 + 45, 0x8888FF);
        dtc(context, field_22793, getT("sis.target"), field_2776 + 34, field_2800 + 55, 0xFFFF88);
        // No position line is drawn while the target is null.
        if (pos != null)
            dtl(context, field_22793, pos.method_23854(), field_2776 + 12, field_2800 + 72, 0x88FF88);
    }
}
