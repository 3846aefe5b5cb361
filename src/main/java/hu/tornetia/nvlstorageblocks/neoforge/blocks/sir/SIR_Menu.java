/*
 * Builds the SIR block's menu: a storage grid plus one restricted tool slot from the block entity,
 * then the player's main inventory and hotbar. After any click whose slotId is the tool slot, the
 * block entity re-checks that slot for the clicking player. The menu stays open only while the SIR
 * block remains at the stored position.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.sir;

import hu.tornetia.nvlstorageblocks.neoforge.components.gui.NVL_Container_Menu;
import hu.tornetia.nvlstorageblocks.neoforge.components.gui.NVL_GUI_Multi_Restricted_Slot;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.Block_Registry;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.Menu_Registry;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class SIR_Menu extends NVL_Container_Menu<SIR_BlockEntity> {

    // Client side: the block entity at the position the server sent when it opened the menu.
    public SIR_Menu(int pContainerId, Inventory inv, RegistryFriendlyByteBuf data) {
        this(pContainerId, inv, (SIR_BlockEntity) inv.player.level().getBlockEntity(data.readBlockPos()));
    }

    public SIR_Menu(int pContainerId, Inventory inv, SIR_BlockEntity entity) {
        super(Menu_Registry.Menu_SIR.get(), pContainerId, inv, entity);
    }

    @Override
    protected void addSlots() {
        for (int y = 0; y < SIR_BlockEntity.CHEST_HEIGHT; ++y) {
            for (int x = 0; x < SIR_BlockEntity.CHEST_WIDTH; ++x) {
                // Storage indices run row by row; x=3, y=2 gives index 3 + 2 * CHEST_WIDTH, drawn
                // at (118, 46).
                this.addSlot(new Slot(be, x + y * SIR_BlockEntity.CHEST_WIDTH, 64 + x * 18, 10 + y * 18));
            }
        }
        // Added right after the 18 storage slots, so its menu index equals TOOL_SLOT (18).
        this.addSlot(new NVL_GUI_Multi_Restricted_Slot(be, SIR_BlockEntity.TOOL_SLOT, 154, 68, new ItemStack[] {SIR_BlockEntity.SICS_TOOL}, true));
    }

    @Override
    protected void addPlayerInventory(Inventory playerInventory) {
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 9; c++) {
                // Rows start at y 90; r=2 places the third row at 126, and c + r * 9 + 9 covers
                // player indices 9 to 35.
                this.addSlot(new Slot(playerInventory, c + r * 9 + 9, 10 + c * 18, 90 + r * 18));
            }
        }
    }

    @Override
    protected void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; i++) {
            // The hotbar row at y 144 is one 18-pixel step below the third inventory row at 126.
            this.addSlot(new Slot(playerInventory, i, 10 + i * 18, 144));
        }
    }

    @Override
    public void clicked(int slotId, int button, @NotNull ClickType clickType, @NotNull Player player) {
        // super runs first so checkToolSlot sees the slot after the click.
        super.clicked(slotId, button, clickType, player);
        // Clicks on any other slot, the storage grid included, skip the tool check.
        if (slotId == SIR_BlockEntity.TOOL_SLOT) {
            be.checkToolSlot(player);
        }
    }

    @Override
    public boolean stillValid(@NotNull Player player) {
        // The menu closes once the block at the stored position is no longer the SIR block or the
        // player is too far away.
        return stillValid(context, player, Block_Registry.Block_SIR.block.get());
    }
}
