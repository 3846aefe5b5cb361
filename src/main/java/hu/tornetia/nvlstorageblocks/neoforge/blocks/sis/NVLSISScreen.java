/*
 * Client screen for the sender menu. It draws the 180 by 170 background and, in place of the
 * default labels, shows the range, whether the target is reachable and the target coordinates.
 * getData caches these from the menu's block entity, first in init and then from render. The
 * values therefore come from the client copy of the entity, which gets its target through the
 * update tag.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.sis;

import hu.tornetia.nvlstorageblocks.neoforge.components.gui.NVLIntefaceGuiHelper;
import hu.tornetia.nvlstorageblocks.neoforge.components.helpers.NVLHelperTextUtils;
import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVLInterfaceLogger;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class NVLSISScreen extends AbstractContainerScreen<NVLSISMenu> implements NVLInterfaceLogger, NVLIntefaceGuiHelper {

    protected static ResourceLocation CONTAINER_BACKGROUND = ResourceLocation.fromNamespaceAndPath(
            "nvlstorageblocks",
            "textures/gui/sis.png");

    protected int SIZEX=180;
    protected int SIZEY=170;
    protected int SHIFTY=0;
    /**
     * Cached values from the block entity; renderLabels draws these rather than calling the entity
     * each time.
     */
    private BlockPos pos=null;
    private int rng=0;
    private boolean reach=false;

    /**
     * Counts rendered frames and is never reset, so once it passes 21, getData runs on every
     * frame.
     */
    private int tick=0;

    protected static final Component TITLE= NVLHelperTextUtils.getLTT("gui","nvl_sis_screen");

    public NVLSISScreen(NVLSISMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, TITLE);
    }

    @Override
    protected void init() {
        this.imageHeight=SIZEY;
        this.imageWidth=SIZEX;
        super.init();
        // getData runs after super.init and casts menu.be to NVLSISBlockEntity, so the menu must
        // carry the sender entity.
        getData();
    }

    private void getData(){
        pos=((NVLSISBlockEntity)menu.be).getTarget();
        rng=((NVLSISBlockEntity)menu.be).getRange();
        reach=((NVLSISBlockEntity)menu.be).targetReachable();
    }

    @Override
    protected void renderBg(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        int i=(this.width- this.imageWidth)/2;
        int j=(this.height- this.imageHeight)/2;
        pGuiGraphics.blit(CONTAINER_BACKGROUND,i,j+SHIFTY,0,0, this.imageWidth, this.imageHeight);
    }

    @Override
    protected void renderLabels(@NotNull GuiGraphics g, int pMouseX, int pMouseY) {
        // Coordinates are relative to the background's top-left corner, since renderLabels draws
        // inside the container's translated frame. The column is centred on x = 34.
        g.drawCenteredString(font, getT("sis.range"), 34, 12, 16777096);
        g.drawCenteredString(font, String.valueOf(rng), 34, 23, 16746751);
        g.drawCenteredString(font, getT("sis.reach"), 34, 34, 16777096);
        // The cached reach flag picks between the yes and no texts.
        g.drawCenteredString(font, reach ?getT("sis.yes"):getT("sis.no"), 34, 45, 8947967);

        g.drawCenteredString(font, getT("sis.target"), 34, 55, 16777096);
        // The coordinate line stays blank while no target is set; toShortString prints x, y, z.
        if(pos!=null)g.drawString(font, pos.toShortString(), 12, 72, 8978312);
    }



    @Override
    public void render(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        tick++;
        if(tick>21){
            getData();
        }
        // getData runs before super.render, so the current frame already draws the refreshed
        // values.
        super.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        this.renderTooltip(pGuiGraphics, pMouseX, pMouseY);
    }
}
