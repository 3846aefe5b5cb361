/*
 * Base container screen that centers a 256 by 256 panel in the window and draws the static
 * CONTAINER_BACKGROUND texture offset by SHIFT_X and SHIFT_Y. Subclasses get helpers to draw
 * right-aligned or centered text, look up "screen" translation keys and place buttons relative to
 * the panel. The default labels are left out, and tooltips are drawn after everything else.
 */
package hu.tornetia.nvlstorageblocks.neoforge.components.abtract_classes;

import hu.tornetia.nvlstorageblocks.neoforge.components.gui.NVL_GUI_Button;
import hu.tornetia.nvlstorageblocks.neoforge.components.helpers.NVL_Helper_Text_Utils;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.jetbrains.annotations.NotNull;

public abstract class NVL_Screen_Abstract<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {
    protected int SHIFT_X = 0; //NOSONAR
    protected int SHIFT_Y = 0; //NOSONAR
    /**
     * Static, so one value is shared by this class and all its subclasses; an assignment in one
     * subclass changes the texture for every screen built on this class.
     */
    protected static ResourceLocation CONTAINER_BACKGROUND; //NOSONAR

    public NVL_Screen_Abstract(T pMenu, Inventory pPlayerInventory, Component title) {
        super(pMenu, pPlayerInventory, title);
        // Set after super, replacing the default size; renderBg and addButton center the panel
        // with these values.
        this.imageWidth = 256;
        this.imageHeight = 256;
    }

    protected void drawRight(GuiGraphics g, Font font, String text, int rightX, int y, int color) {
        // The text ends at rightX: with a width of 40 and rightX 200, it starts at x 160.
        int w = font.width(text);
        g.drawString(font, text, rightX - w, y, color);
    }

    protected void drawCenteredNoShadow(GuiGraphics pGuiGraphics, Font pFont, Component pText, int pX, int pY, int pColor) {
        FormattedCharSequence formattedcharsequence = pText.getVisualOrderText();
        // Half the text width, rounded down, is subtracted from pX, and false is passed so that no
        // shadow is drawn.
        pGuiGraphics.drawString(pFont, formattedcharsequence, pX - pFont.width(formattedcharsequence) / 2, pY, pColor, false);
    }

    protected String getT(String key) { return getTc(key).getString(); }
    protected Component getTc(String key) { return NVL_Helper_Text_Utils.getLTT("screen", key); }

    /**
     * left holds the panel's left x and top its top y, so x and y are relative to the panel.
     * With screen width 400, the panel starts at x 72. Buttons follow SHIFT_Y but not SHIFT_X.
     * Text is a translation key.
     */
    protected NVL_GUI_Button addButton(int newID, int x,int y,int w, int h, String Text, boolean Active, Button.OnPress clicked) {
        int left = this.width / 2 - this.imageWidth / 2;
        int top = this.height / 2 - this.imageHeight / 2 + this.SHIFT_Y;

        // Text goes straight to Component.translatable rather than through getTc, so it is used as
        // given.
        NVL_GUI_Button NVLNew = new NVL_GUI_Button(newID, left +x, top +y, w, h, Component.translatable(Text), clicked);
        NVLNew.active = Active;
        addRenderableWidget(NVLNew);
        return NVLNew;
    }

    public boolean keyPressed(int pKeyCode, int pScanCode, int pModifiers) {
        if (this.minecraft != null && this.minecraft.player != null) {
            // For key code 256 the player's container is closed first, and the default key
            // handling still runs afterwards.
            if (pKeyCode == 256) {
                this.minecraft.player.closeContainer();
            }
        }
        return super.keyPressed(pKeyCode, pScanCode, pModifiers);
    }

    protected void renderBg(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // Same centering as addButton, for example 72 for screen width 400, but here the
        // background also shifts by SHIFT_X.
        int i = (this.width - this.imageWidth) / 2;
        int j = (this.height - this.imageHeight) / 2;
        pGuiGraphics.blit(CONTAINER_BACKGROUND, i + this.SHIFT_X, j + this.SHIFT_Y, 0, 0, this.imageWidth, this.imageHeight);
    }

    /**
     * Left empty so that the inherited title and inventory labels are not drawn.
     */
    protected void renderLabels(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
        //do nothing
    }

    public void render(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        // Called after super.render so that tooltips appear over the panel and its widgets.
        this.renderTooltip(pGuiGraphics, pMouseX, pMouseY);
    }
}
