/*
 * Client screen for the ASIC menu that shows one 126-slot page at a time. init builds ten page
 * buttons in two columns, with ids 0 to 9, all sharing the clicked handler. A click turns on only
 * the NVLSlots whose menu index falls in that page's range and disables the pressed button.
 * activePage carries the current page across re-runs of init so that the right button stays
 * disabled. The E key is swallowed, and no labels are drawn.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.asic;

import hu.tornetia.nvlstorageblocks.neoforge.components.gui.NVLButton;
import hu.tornetia.nvlstorageblocks.neoforge.components.gui.NVLSlot;
import hu.tornetia.nvlstorageblocks.neoforge.components.helpers.NVLHelperTextUtils;
import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVLInterfaceLogger;

import java.util.ArrayList;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

import org.jetbrains.annotations.NotNull;
import org.lwjgl.glfw.GLFW;

public class NVLASICScreen extends AbstractContainerScreen<NVLASICMenu> implements NVLInterfaceLogger {
    private final NVLASICMenu myMenu;
    // This is the resource location for the background image
    protected static ResourceLocation CONTAINER_BACKGROUND = ResourceLocation.fromNamespaceAndPath("nvlstorageblocks",
                                                                                                   "textures/gui/asic.png");
    protected int SIZEX = 256;
    protected int SIZEY = 256;
    /**
     * Moves only the background texture down 8 pixels; slots and buttons are placed without it.
     */
    protected int SHIFTY = 8;
    private int activePage = 0;
    protected static final Component TITLE = NVLHelperTextUtils.getLTT("gui", "nvl_sic_screen");
    /**
     * Static, so all instances share one list; init clears it before refilling so clicked only
     * toggles the buttons of the current build.
     */
    private final static ArrayList<NVLButton> buttonList = new ArrayList<>();

    public NVLASICScreen(NVLASICMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, TITLE);
        myMenu = pMenu;
    }

    @Override
    protected void init() {
        this.imageHeight = SIZEY;
        this.imageWidth = SIZEX;
        // Same centring that super.init derives from imageWidth and imageHeight, done here to
        // place the buttons: a 256-wide image in a 480-wide window gives left = 112.
        int left = (this.width / 2 - this.SIZEX / 2);
        int top = (this.height / 2 - this.SIZEY / 2);
        super.init();
        buttonList.clear();
        for (int i =0; i<5; i++){
            // Left column, pages 1-5: id i, 42×14 px, rows at top+173, 187, 201, 215 and 229; the
            // label is i+1 while the id stays zero-based.
            final NVLButton btn = new NVLButton(i, left + 3, top + 173 +i*14,42,14, Component.literal(Integer.toString(1+i)), this::clicked);
            // The button of activePage starts disabled; page 0 at the start.
            if (i==activePage) btn.active=false;
            buttonList.add(btn);
            this.addRenderableWidget(btn);
        }
        for (int i =0; i<5; i++){
            // Right column, pages 6-10 with ids 5-9, on the same rows at x = left + 210.
            final NVLButton btn = new NVLButton(5 + i, left + 210, top + 173 +i*14,42,14, Component.literal(Integer.toString(6+i)), this::clicked);
            if (5 + i==activePage) btn.active=false;
            buttonList.add(btn);
            this.addRenderableWidget(btn);
        }
    }
    public void clicked(Button button) {
        final int newPage = ((NVLButton)button).getID();
        for(int i =0; i < myMenu.slots.size();i++){
            final Slot s = myMenu.slots.get(i);
            if(s instanceof NVLSlot ) {
                ((NVLSlot) s).setActive( i >= (newPage * NVLASICBlockEntity.PAGESIZE) && i  < ((newPage + 1) *  NVLASICBlockEntity.PAGESIZE));
            }
        }
        activePage = newPage;
        for (final NVLButton btn : buttonList) {
            // Only the pressed button is disabled, so the page already shown cannot be selected
            // again.
            btn.active = btn != button;
        }
    }

    @Override
    public boolean keyPressed(int c, int pScanCode, int pModifiers) {
        // The inventory key must not close this screen
        if (c==GLFW.GLFW_KEY_E) {
            // Returning false without calling super stops the default handling of E.
            return false;
        } else {
            return super.keyPressed(c, pScanCode, pModifiers);
        }
    }

    protected void renderBg(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        int i = (this.width - this.imageWidth) / 2;
        int j = (this.height - this.imageHeight) / 2;
        // Centred like the slots but drawn SHIFTY lower, from texture region 0,0 at 256×256.
        pGuiGraphics.blit(CONTAINER_BACKGROUND, i, j + SHIFTY, 0, 0, this.imageWidth, this.imageHeight);
    }

    /**
     * Left empty so neither the title nor the inventory label is drawn.
     */
    protected void renderLabels(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
    }

    @Override
    public void render(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        // Tooltips come after super.render so they are drawn over slots and buttons.
        renderTooltip(pGuiGraphics, pMouseX, pMouseY);
    }
}
