/*
 * Client screen for the ASIC menu. It draws a 256 by 256 background and ten page buttons in two
 * columns of five. Clicking a button enables only the menu slots of that page. activePage and the
 * static buttonList carry state between init and clicked. init rebuilds every button and disables
 * the one matching activePage.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.asic;

import hu.tornetia.nvlstorageblocks.forge.components.gui.NVLButton;
import hu.tornetia.nvlstorageblocks.forge.components.gui.NVLSlotItemHandler;
import hu.tornetia.nvlstorageblocks.forge.components.interfaces.NVLInterfaceLogger;

import java.util.ArrayList;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

import org.jetbrains.annotations.NotNull;

public class NVLASICScreen extends AbstractContainerScreen<NVLASICMenu> implements NVLInterfaceLogger {

    /**
     * Kept so clicked can reach the menu's slot list.
     */
    private final NVLASICMenu myMenu;

    protected  static ResourceLocation CONTAINER_BACKGROUND = ResourceLocation.fromNamespaceAndPath("nvlstorageblocks", "textures/gui/asic.png");

    protected int SIZEX = 256;
    protected int SIZEY = 256;
    /**
     * Moves only the background blit down 8 pixels; the slots and buttons stay where they are.
     */
    protected int SHIFTY = 8;

    /**
     * Page index from 0 to 9, set by clicked; it survives a re-init, so the rebuilt buttons
     * disable the right one.
     */
    private int activePage = 0;

    protected static final Component TITLE = Component.translatable("gui.nvlstorageblocks.nvl_sic_screen");
    /**
     * Being static, the list is shared by every instance of this screen; init clears it before
     * refilling.
     */
    private static final ArrayList<NVLButton> buttonList = new ArrayList<>();

    public NVLASICScreen(NVLASICMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        // Passes the fixed TITLE, not pTitle.
        super(pMenu, pPlayerInventory, TITLE);
        this.myMenu = pMenu;
    }

    @Override
    protected void init() {
        // Set before super.init, which centres leftPos and topPos using imageWidth and
        // imageHeight.
        this.imageHeight = SIZEY;
        this.imageWidth = SIZEX;
        // Same centring as leftPos; for example, a width of 480 gives 240 - 128 = 112.
        int left = (this.width / 2) - (SIZEX / 2);
        int top = (this.height / 2) - (SIZEY / 2);
        super.init();
        buttonList.clear();

        // The Page Buttons
        for(int i=0; i<5; i++) {
            // Left column: IDs 0 to 4 labelled 1 to 5, each 14 pixels below the last, so i=4 sits
            // at top+229.
            NVLButton btn = new NVLButton(i, left + 3, top+173+(i*14), 42, 14, Component.literal(Integer.toString(1 + i)), this::clicked);
            if (i==activePage) {
                btn.active = false; // the shown page, 0 at the start
            }
            buttonList.add(btn);
            this.addRenderableWidget(btn);
        }

        for(int i=0; i<5; i++) {
            // Right column at left+210: IDs 5 to 9 labelled 6 to 10.
            NVLButton btn = new NVLButton(5 + i, left + 210, top+173+(i*14), 42, 14, Component.literal(Integer.toString(6 + i)), this::clicked);
            if (5 + i == activePage) {
                btn.active = false;
            }
            buttonList.add(btn);
            this.addRenderableWidget(btn);
        }
    }

    public void clicked(Button button) {
        // the button ID is the index of the page it shows
        int newPage = ((NVLButton)button).getID();

        // loops through all slots in the menu and activates only the ones on the new page
        for(int i = 0; i < this.myMenu.slots.size(); i++ ) {
            Slot s = this.myMenu.slots.get(i);
            // Only NVLSlotItemHandler slots are toggled; other slots keep their state. Menu index
            // i is tested, so page 2 enables indices 252 to 377.
            if (s instanceof NVLSlotItemHandler) {
                ((NVLSlotItemHandler)s).setActive(i >= newPage * NVLASICBlockEntity.PAGESIZE && i < (newPage + 1) * NVLASICBlockEntity.PAGESIZE );
            }
        }
        this.activePage = newPage;
        // Disables this button and enables all the others
        for (NVLButton btn : buttonList) {
            // Compared by reference, so only the clicked button is disabled.
            btn.active = (!(btn == button));
        }
    }

    @Override
    public boolean keyPressed(int pKeyCode, int pScanCode, int pModifiers) {
        // e key is 69; it is swallowed here so it does not close the screen
        if (pKeyCode == 69   ) {
            // Returning false skips super.keyPressed entirely, including its default handling of
            // this key.
            return false;
        } else {
            return super.keyPressed(pKeyCode, pScanCode, pModifiers);
        }
    }

    // Just a giant background to hide all slots we don't need.
    protected void renderBg(@NotNull GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // Same centring as init, recomputed each frame.
        int i = (this.width - this.imageWidth) / 2;
        int j = (this.height - this.imageHeight) / 2;

        pGuiGraphics.blit(CONTAINER_BACKGROUND, i, j + SHIFTY, 0, 0, this.imageWidth, this.imageHeight);
    }

    /**
     * Left empty so no title or inventory labels are drawn over the background.
     */
    protected void renderLabels(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
    }

    @Override
    public void render(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        // After everything else is drawn, shows the tooltip for the item under the mouse.
        this.renderTooltip(pGuiGraphics, pMouseX, pMouseY);
    }

}
