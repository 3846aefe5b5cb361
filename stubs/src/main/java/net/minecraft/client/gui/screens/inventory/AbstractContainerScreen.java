// Stand-in for Minecraft's AbstractContainerScreen (Mojang names): the screen of a menu. It draws the
// background, the widgets, the items of the menu's active slots and the labels (these relative to the
// panel's top left corner, leftPos / topPos), then the tooltip of the slot under the mouse.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    protected int leftPos;
    protected int topPos;
    protected int titleLabelX = 8;
    protected int titleLabelY = 6;
    protected final T menu;
    protected final Inventory playerInventory;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.menu = menu;
        this.playerInventory = playerInventory;
    }

    @Override protected void init() {
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }

    protected abstract void renderBg(GuiGraphics g, float partialTick, int mouseX, int mouseY);

    protected void renderLabels(GuiGraphics g, int mouseX, int mouseY) {
        g.drawString(font, title, titleLabelX, titleLabelY, 0x404040, false);
    }

    @Override public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        renderBg(g, partialTick, mouseX, mouseY);
        super.render(g, mouseX, mouseY, partialTick);
        g.translate(leftPos, topPos);
        for (Slot s : menu.slots) {
            if (s.isActive() && s.hasItem()) g.renderItem(s.getItem(), s.x, s.y, "slot " + s.index);
        }
        renderLabels(g, mouseX, mouseY);
        g.translate(-leftPos, -topPos);
        if (!menu.getCarried().isEmpty()) g.renderItem(menu.getCarried(), mouseX, mouseY, "carried");
    }

    /** The active slot whose 16 x 16 square holds the point, or null. */
    public @Nullable Slot getSlotAt(double x, double y) {
        for (Slot s : menu.slots) {
            // The game's hover test widens each square by one pixel on every side, so it finds a
            // slot one pixel beyond this check.
            if (s.isActive() && x >= leftPos + s.x && x < leftPos + s.x + 16 && y >= topPos + s.y && y < topPos + s.y + 16) return s;
        }
        return null;
    }

    protected void renderTooltip(GuiGraphics g, int mouseX, int mouseY) {
        Slot s = getSlotAt(mouseX, mouseY);
        if (menu.getCarried().isEmpty() && s != null && s.hasItem()) {
            g.renderTooltip(font, s.getItem().getTooltipLines(Item.TooltipContext.of(minecraft.level), minecraft.player, TooltipFlag.NORMAL), mouseX, mouseY);
        }
    }

    @Override public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (super.keyPressed(keyCode, scanCode, modifiers)) return true;
        // A fixed key code here; the game closes on whichever key is bound to the inventory, E by
        // default.
        if (keyCode == 69) {
            onClose();
            return true;
        }
        return false;
    }

    @Override public void onClose() {
        if (minecraft.player != null) minecraft.player.closeContainer();
        super.onClose();
    }
}
