/*
 * Client screen for the receiver. It draws a fixed 180 by 170 background texture centred in the
 * window, then the menu's slots and hover tooltips, with no text labels. The title always comes
 * from the translation key, whatever title the caller passes in.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.sir;

import hu.tornetia.nvlstorageblocks.forge.components.helpers.NVLHelperTextUtils;
import hu.tornetia.nvlstorageblocks.forge.components.interfaces.NVLInterfaceLogger;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class NVLSIRScreen extends AbstractContainerScreen<NVLSIRMenu> implements NVLInterfaceLogger {
    protected static ResourceLocation CONTAINER_BACKGROUND = ResourceLocation.fromNamespaceAndPath("nvlstorageblocks", "textures/gui/sir.png");
    protected int SIZEX=180, SIZEY=170;
    protected int SHIFTY=0;
    protected static final Component TITLE=NVLHelperTextUtils.getLTT("gui", "nvl_sir_screen");

    public NVLSIRScreen(NVLSIRMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        // pTitle is ignored and TITLE is passed instead.
        super(pMenu, pPlayerInventory, TITLE);
    }

    @Override
    protected void init() {
        // The size must be set before super.init, because super.init uses imageWidth and
        // imageHeight to work out the screen's left and top offsets.
        this.imageHeight=SIZEY;
        this.imageWidth=SIZEX;
        super.init();
    }

    @Override
    protected void renderBg(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // Centres the texture: in a 480-wide window, (480 - 180) / 2 = 150.
        int i = (this.width - this.imageWidth) / 2;
        int j = (this.height - this.imageHeight) / 2;
        pGuiGraphics.blit(CONTAINER_BACKGROUND, i, j+SHIFTY, 0, 0, this.imageWidth, this.imageHeight);
    }

    /**
     * Left empty so the default title and player-inventory labels are not drawn.
     */
    @Override
    protected void renderLabels(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
    }

    @Override
    public void render(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);

        // Tooltips are drawn after super.render so they appear on top of the slots.
        this.renderTooltip(pGuiGraphics, pMouseX, pMouseY);
    }
}
