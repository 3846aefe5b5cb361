/*
 * Builds the SIS block's menu like SIR_Menu's, with a second restricted slot, built from
 * EXT_TOOLS, next to the tool slot. After a click, the block entity re-checks whichever of the two
 * slots was clicked: the tool slot with the clicking player, the extension slot without one. The
 * player inventory and hotbar use the same positions as in SIR_Menu. The menu stays open only
 * while the SIS block remains at the stored position.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.sis;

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

public class SIS_Menu extends NVL_Container_Menu<SIS_BlockEntity> {

    // Client side: the block entity at the position the server sent when it opened the menu.
    public SIS_Menu(int pContainerId, Inventory inv, RegistryFriendlyByteBuf data) {
        this(pContainerId, inv, (SIS_BlockEntity) inv.player.level().getBlockEntity(data.readBlockPos()));
    }

    public SIS_Menu(int pContainerId, Inventory inv, SIS_BlockEntity entity) {
        super(Menu_Registry.Menu_SIS.get(), pContainerId, inv, entity);
    }

    @Override
    protected void addSlots() {
        for (int y = 0; y < SIS_BlockEntity.CHEST_HEIGHT; y++) {
            for (int x = 0; x < SIS_BlockEntity.CHEST_WIDTH; x++) {
                // Storage indices run row by row; x=3, y=2 gives index 3 + 2 * CHEST_WIDTH, drawn
                // at (118, 46).
                this.addSlot(new Slot(be, x + y * SIS_BlockEntity.CHEST_WIDTH, 64 + x * 18, 10 + y * 18));
            }
        }
        // Menu indices 18 and 19 equal TOOL_SLOT and EXT_SLOT.
        this.addSlot(new NVL_GUI_Multi_Restricted_Slot(be, SIS_BlockEntity.TOOL_SLOT, 154, 68, new ItemStack[] {SIS_BlockEntity.SICS_TOOL}, true));
        // Sits at x 136, one 18-pixel column left of the tool slot at 154, on the same row.
        this.addSlot(new NVL_GUI_Multi_Restricted_Slot(be, SIS_BlockEntity.EXT_SLOT, 136, 68, SIS_BlockEntity.EXT_TOOLS, true));
    }

    @Override
    protected void addPlayerInventory(Inventory playerInventory) {
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 9; c++) {
                // c + r * 9 + 9 covers player indices 9 to 35; r=2, c=8 gives 35, drawn at (154,
                // 126).
                this.addSlot(new Slot(playerInventory, c + r * 9 + 9, 10 + c * 18, 90 + r * 18));
            }
        }
    }

    @Override
    protected void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; i++) {
            // The hotbar row at y 144 is one 18-pixel step below the last inventory row.
            this.addSlot(new Slot(playerInventory, i, 10 + i * 18, 144));
        }
    }

    @Override
    public void clicked(int slotId, int button, @NotNull ClickType clickType, @NotNull Player player) {
        // super runs first so the checks see the slot after the click.
        super.clicked(slotId, button, clickType, player);
        if (slotId == SIS_BlockEntity.TOOL_SLOT) {
            be.checkToolSlot(player);
        }
        // TOOL_SLOT and EXT_SLOT differ, so at most one of the two checks runs per click.
        if (slotId == SIS_BlockEntity.EXT_SLOT) {
            be.checkExtSlot();
        }
    }

    @Override
    public boolean stillValid(@NotNull Player player) {
        // The menu closes once the block at the stored position is no longer the SIS block or the
        // player is too far away.
        return stillValid(context, player, Block_Registry.Block_SIS.block.get());
    }
}
