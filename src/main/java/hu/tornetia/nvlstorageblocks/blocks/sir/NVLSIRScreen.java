/*
 * Draws the client screen for the SIR menu: a centred 180 by 170 background texture, with slots
 * and item tooltips on top and no text labels.
 */
package hu.tornetia.nvlstorageblocks.blocks.sir;

import hu.tornetia.nvlstorageblocks.components.interfaces.NVLInterfaceLogger;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class NVLSIRScreen extends AbstractContainerScreen<NVLSIRMenu> implements NVLInterfaceLogger {

    protected static ResourceLocation CONTAINER_BACKGROUND = ResourceLocation.fromNamespaceAndPath("nvlstorageblocks","textures/gui/sir.png");
    protected int SIZEX = 180;
    protected int SIZEY = 170;
    protected int SHIFTY = 0;
    protected static final Component TITLE = Component.translatable("gui.nvlstorageblocks.nvl_sir_screen");


    public NVLSIRScreen(NVLSIRMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        // The incoming title is ignored, and the fixed translatable TITLE is passed to the parent
        // instead.
        super(pMenu, pPlayerInventory, TITLE);
    }

    @Override
    protected void init() {
        // These are set before super.init() because the parent computes the screen's left and top
        // position from imageWidth and imageHeight there.
        imageHeight = SIZEY;
        imageWidth = SIZEX;
        super.init();
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // Centres the texture: on a 400-wide screen, (400 - 180) / 2 puts its left edge at 110.
        int i = (width - imageWidth) / 2;
        int j = (height - imageHeight) / 2;

        guiGraphics.blit(CONTAINER_BACKGROUND, i, j+SHIFTY, 0, 0, imageWidth, imageHeight);

    }

    @Override
    protected void renderLabels(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY) {/*No labels are drawn.*/}

    @Override
    public void render(@NotNull GuiGraphics guiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.render(guiGraphics, pMouseX, pMouseY, pPartialTick);
        // Called after super.render so that hovered item tooltips are drawn over the slots.
        renderTooltip(guiGraphics, pMouseX, pMouseY);
    }
}
