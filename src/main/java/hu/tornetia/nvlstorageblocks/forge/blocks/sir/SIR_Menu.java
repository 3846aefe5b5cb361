/*
 * Builds the container menu for the SIR block: the block entity's storage grid, one tool slot
 * restricted to SICS_TOOL, then the player's main rows and hotbar. A click on the tool slot lets
 * SIR_BlockEntity.checkToolSlot react once the default click handling has moved the stack.
 * stillValid keeps the menu open only while the block at its context is still the SIR.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.sir;

import hu.tornetia.nvlstorageblocks.forge.components.gui.NVL_Container_Menu;
import hu.tornetia.nvlstorageblocks.forge.components.gui.NVL_GUI_Multi_Restricted_Slot;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Block_Registry;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Menu_Registry;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SIR_Menu extends NVL_Container_Menu {
    /**
     * Every slot position below is offset by these, so the storage grid starts at x 64 and the
     * player rows start at x 10.
     */
    private static final int SHIFT_X = 10;
    private static final int SHIFT_Y = 10;

    /**
     * Client side: reads the position sent with the open request and uses the SIR_BlockEntity
     * found there.
     */
    public SIR_Menu(int pContainerID, Inventory inv, FriendlyByteBuf data) {
        this(pContainerID, inv, (SIR_BlockEntity) inv.player.level().getBlockEntity(data.readBlockPos()));
    }

    public SIR_Menu(int pContainerId, Inventory inv, SIR_BlockEntity entity) {
        super(Menu_Registry.Menu_SIR.get(), pContainerId, inv, entity);
    }

    @Override
    protected void addSlots() {
        for (int y = 0; y < SIR_BlockEntity.CHEST_HEIGHT; ++y) {
            for (int x = 0; x < SIR_BlockEntity.CHEST_WIDTH; ++x) {
                // Index x + y*6 runs 0..17.
                this.addSlot(new Slot(be, x + y * SIR_BlockEntity.CHEST_WIDTH, SHIFT_X + 54 + x * 18, SHIFT_Y + y * 18));
            }
        }
        // Added right after the 18 storage slots, so its menu index equals TOOL_SLOT (18). It
        // accepts only SICS_TOOL.
        this.addSlot(new NVL_GUI_Multi_Restricted_Slot(be.getInventory(), SIR_BlockEntity.TOOL_SLOT, SHIFT_X + 144, SHIFT_Y + 58, new ItemStack[]{SIR_BlockEntity.SICS_TOOL}, true));
    }

    @Override
    protected void addPlayerInventory(Inventory playerInventory) {
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 9; c++) {
                // Main inventory indices 9 to 35 sit in three rows from y 90 to 126, with the
                // hotbar below them at y 144.
                this.addSlot(new Slot(playerInventory, c + r * 9 + 9, SHIFT_X + c * 18, SHIFT_Y + 80 + r * 18));
            }
        }
    }

    @Override
    protected void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; i++) {
            this.addSlot(new Slot(playerInventory, i, SHIFT_X + i * 18, SHIFT_Y + 134));
        }
    }

    @Override
    public void clicked(int slotIndex, int button, ClickType clickType, Player player) {
        // super runs first so checkToolSlot sees the slot after the click.
        super.clicked(slotIndex, button, clickType, player);
        // Only a click whose menu index is the tool slot runs the check.
        if (slotIndex == SIR_BlockEntity.TOOL_SLOT) {
            ((SIR_BlockEntity) be).checkToolSlot(player);
        }
    }

    @Override
    public boolean stillValid(Player player) {
        return stillValid(context, player, Block_Registry.Block_SIR.block.get());
    }
}
