/*
 * Builds the container menu for the SIS block: the block entity's storage grid, a tool slot
 * restricted to SICS_TOOL, an extension slot accepting any of EXT_TOOLS, then the player's main
 * rows and hotbar. After the default click handling, a click on either special slot calls the
 * matching check on SIS_BlockEntity. stillValid keeps the menu open only while the block at its
 * context is still the SIS.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.sis;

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

public class SIS_Menu extends NVL_Container_Menu {
    /**
     * The storage grid's x and the two special slots use fixed numbers and ignore SHIFT_X, so the
     * grid starts at x 64 whatever SHIFT_X holds.
     */
    private static final int SHIFT_X = 10, SHIFT_Y = 10;

    /**
     * Client side: reads the position sent with the open request and uses the SIS_BlockEntity
     * found there.
     */
    public SIS_Menu(int pContainerID, Inventory inv, FriendlyByteBuf data) {
        this(pContainerID, inv, (SIS_BlockEntity) inv.player.level().getBlockEntity(data.readBlockPos()));
    }

    public SIS_Menu(int pContainerId, Inventory inv, SIS_BlockEntity entity) {
        super(Menu_Registry.Menu_SIS.get(), pContainerId, inv, entity);
    }

    @Override
    protected void addSlots() {
        // Grid cell x, y is inventory index x + y * 6.
        for (int y = 0; y < SIS_BlockEntity.CHEST_HEIGHT; y++)
            for (int x = 0; x < SIS_BlockEntity.CHEST_WIDTH; x++)
                addSlot(new Slot(be, x + y * SIS_BlockEntity.CHEST_WIDTH,
                        64 + x * 18, SHIFT_Y + y * 18));
        // Added right after the grid, so its menu index follows the last storage slot. The
        // extension slot comes next, 18 pixels to its left at x 136.
        addSlot(new NVL_GUI_Multi_Restricted_Slot(be.getInventory(), SIS_BlockEntity.TOOL_SLOT, 154, 68, new ItemStack[]{SIS_BlockEntity.SICS_TOOL}, true));
        addSlot(new NVL_GUI_Multi_Restricted_Slot(be.getInventory(), SIS_BlockEntity.EXT_SLOT, 136, 68, SIS_BlockEntity.EXT_TOOLS, true));
    }

    @Override
    protected void addPlayerInventory(Inventory playerInventory) {
        for (int r = 0; r < 3; r++)
            for (int c = 0; c < 9; c++)
                addSlot(new Slot(playerInventory, c + r * 9 + 9, SHIFT_X + c * 18, SHIFT_Y + 80 + r * 18));
    }

    @Override
    protected void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; i++)
            addSlot(new Slot(playerInventory, i, SHIFT_X + i * 18, SHIFT_Y + 134));
    }

    @Override
    public void clicked(int slotIndex, int button, ClickType clickType, Player player) {
        super.clicked(slotIndex, button, clickType, player);
        // The block's slots come first and in order, so the menu index is the inventory index.
        if (slotIndex == SIS_BlockEntity.TOOL_SLOT)
            ((SIS_BlockEntity) be).checkToolSlot(player);
        if (slotIndex == SIS_BlockEntity.EXT_SLOT)
            ((SIS_BlockEntity) be).checkExtSlot(player);
    }

    @Override
    public boolean stillValid(Player player) {
        return stillValid(context, player, Block_Registry.Block_SIS.block.get());
    }
}
