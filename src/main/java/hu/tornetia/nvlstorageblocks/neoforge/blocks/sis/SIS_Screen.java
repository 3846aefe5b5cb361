/*
 * Client screen for the sender that shows its range, whether the target is reachable and the
 * target's coordinates. The values come from the menu's block entity and are refreshed inside
 * renderLabels only on every 21st call, not on every frame.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.sis;

import hu.tornetia.nvlstorageblocks.neoforge.components.abtract_classes.NVL_Screen_Abstract;
import hu.tornetia.nvlstorageblocks.neoforge.setup.NVL_Config;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class SIS_Screen extends NVL_Screen_Abstract<SIS_Menu> {
    private BlockPos pos = null;
    private int rng = 0;
    private boolean reach = false;
    /**
     * Starts at 21 so the first renderLabels call loads data at once.
     */
    private int tick = 21;

    public SIS_Screen(SIS_Menu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        CONTAINER_BACKGROUND = NVL_Config.GetRL("textures/gui/sis.png");

        imageHeight = 170;
        imageWidth = 180;
    }

    private void getData() {
        pos = menu.be.getTarget();
        rng = menu.be.getRange();
        reach = menu.be.targetIsValid();
        tick = 0;
    }

    @Override
    protected void renderLabels(@NotNull GuiGraphics g, int pMouseX, int pMouseY) {
        // getData resets tick to 0 after the increment, so the calls with tick 0 to 19 skip and
        // the 21st refreshes.
        if (tick++ >= 20) {
            getData();
        }

        g.drawCenteredString(font, getT("sis.range"), 34, 12, 0xffff88);
        g.drawCenteredString(font, String.valueOf(rng), 34, 23, 0xff88ff);

        g.drawCenteredString(font, getT("sis.reach"), 34, 34, 0xffff88);
        g.drawCenteredString(font, reach ? getT("sis.yes") : getT("sis.no"), 34, 45, 0x8888ff);

        g.drawCenteredString(font, getT("sis.target"), 34, 55, 0xffff88);
        // No coordinates are drawn while there is no target.
        if (pos != null) {
            g.drawString(font, pos.toShortString(), 12, 72, 0x88ff88);
        }
    }
}
