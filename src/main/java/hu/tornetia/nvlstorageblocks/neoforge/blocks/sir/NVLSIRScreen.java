/*
 * Client screen for the receiver menu. It draws a 180 by 170 background texture centred in the
 * window, suppresses the default title and inventory labels, and draws item tooltips after the
 * normal container rendering. The title passed in by the menu system is ignored in favour of a
 * translated constant.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.sir;

import hu.tornetia.nvlstorageblocks.neoforge.components.helpers.NVLHelperTextUtils;
import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVLInterfaceLogger;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class NVLSIRScreen extends AbstractContainerScreen<NVLSIRMenu> implements NVLInterfaceLogger{

    /**
     * renderBg draws the top-left 180 by 170 region of this texture from the mod's own namespace.
     */
    protected static ResourceLocation CONTAINER_BACKGROUND = ResourceLocation.fromNamespaceAndPath(
            "nvlstorageblocks",
            "textures/gui/sir.png");

    protected int SIZEX=180;
    protected int SIZEY=170;
    protected int SHIFTY=0;
    protected static final Component TITLE= NVLHelperTextUtils.getLTT("gui","nvl_sir_screen");

    public NVLSIRScreen(NVLSIRMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, TITLE);
    }

    @Override
    protected void init() {
        // The size must be set before super.init, because the base init centres leftPos and topPos
        // using imageWidth and imageHeight.
        this.imageHeight=SIZEY;
        this.imageWidth=SIZEX;
        super.init();
    }

    @Override
    protected void renderBg(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // Example: a 480 by 270 window gives i = (480-180)/2 = 150 and j = (270-170)/2 = 50.
        // SHIFTY moves the image vertically and is 0 here.
        int i=(this.width- this.imageWidth)/2;
        int j=(this.height- this.imageHeight)/2;
        pGuiGraphics.blit(CONTAINER_BACKGROUND,i,j+SHIFTY,0,0, this.imageWidth, this.imageHeight);
    }

    /**
     * Left empty so neither the title nor the player inventory label is drawn.
     */
    @Override
    protected void renderLabels(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {

    }


    @Override
    public void render(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        // Drawn after super.render so the tooltip sits above the slots and items.
        this.renderTooltip(pGuiGraphics, pMouseX, pMouseY);
    }
}
