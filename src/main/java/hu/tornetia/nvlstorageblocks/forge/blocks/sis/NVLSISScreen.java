/*
 * Client screen for the sender. Besides the 180 by 170 background and the slots, it shows the
 * current range, whether the target is reachable, and the target's coordinates. getData copies
 * these values from the menu's block entity into fields, first at init and then on later frames,
 * and renderLabels draws only those cached copies.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.sis;

import hu.tornetia.nvlstorageblocks.forge.components.gui.NVLIntefaceGuiHelper;
import hu.tornetia.nvlstorageblocks.forge.components.helpers.NVLHelperTextUtils;
import hu.tornetia.nvlstorageblocks.forge.components.interfaces.NVLInterfaceLogger;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class NVLSISScreen extends AbstractContainerScreen<NVLSISMenu> implements NVLInterfaceLogger, NVLIntefaceGuiHelper {
    protected static ResourceLocation CONTAINER_BACKGROUND = ResourceLocation.fromNamespaceAndPath("nvlstorageblocks", "textures/gui/sis.png");
    protected int SIZEX=180, SIZEY=170;
    protected int SHIFTY=0;

    /**
     * Filled by getData. It is null while the sender has no target, and then no coordinates are
     * drawn.
     */
    private BlockPos pos =null;
    private int rng=0;
    private boolean reach=false;
    /**
     * Frame counter for refreshing. It is never reset, so once it passes 20, every frame
     * refreshes.
     */
    private int tick=0;

    protected static final Component TITLE=NVLHelperTextUtils.getLTT("gui", "nvl_sis_screen");

    public NVLSISScreen(NVLSISMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, TITLE);
    }

    @Override
    protected void init() {
        this.imageHeight=SIZEY;
        this.imageWidth=SIZEX;
        super.init();
        // Runs after super.init so the fields are filled before the first frame is drawn.
        getData();
    }

    private void getData() {
        // menu.be is cast to NVLSISBlockEntity, so the menu must hold a sender entity.
        this.pos =((NVLSISBlockEntity) this.menu.be).getTarget();
        this.rng =((NVLSISBlockEntity) this.menu.be).getRange();
        this.reach =((NVLSISBlockEntity) this.menu.be).targetReachable();
    }

    @Override
    protected void renderBg(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        int i = (this.width - this.imageWidth) / 2;
        int j = (this.height - this.imageHeight) / 2;
        pGuiGraphics.blit(CONTAINER_BACKGROUND, i, j+SHIFTY, 0, 0, this.imageWidth, this.imageHeight);
    }

    @Override
    protected void renderLabels(@NotNull GuiGraphics g, int pMouseX, int pMouseY) {
        // Positions are relative to the GUI's top-left corner. The labels form one column centred
        // at x = 34, with values in a different colour from their headings.
        g.drawCenteredString(font, getT("sis.range"), 34, 12, 0xffff88);
        g.drawCenteredString(font, String.valueOf(rng), 34, 23, 0xff88ff);
        g.drawCenteredString(font, getT("sis.reach"), 34, 34, 0xffff88);
        g.drawCenteredString(font, reach ? getT("sis.yes") : getT("sis.no"), 34, 45, 0x8888ff);
        g.drawCenteredString(font, getT("sis.target"), 34, 55, 0xffff88);
        // toShortString prints the coordinates as "x, y, z", left-aligned at x = 12 because the
        // text can be wider than the label column.
        if (pos !=null) {
            g.drawString(font, pos.toShortString(), 12, 72, 0x88ff88);
        }
    }

    @Override
    public void render(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // The post-increment compares the old value, so the first 21 frames use the data read at
        // init. From the 22nd frame on, getData runs on every frame.
        if (tick++>20) {
            getData();
        }
        super.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        this.renderTooltip(pGuiGraphics, pMouseX, pMouseY);
    }
}
