package hu.tornetia.nvlstorageblocks.neoforge.blocks.asic;

import hu.tornetia.nvlstorageblocks.neoforge.components.gui.NVL_Container_Menu;
import hu.tornetia.nvlstorageblocks.neoforge.components.gui.NVL_GUI_Slot;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.Block_Registry;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.Menu_Registry;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;

import org.jetbrains.annotations.NotNull;

public class ASIC_Menu extends NVL_Container_Menu<ASIC_BlockEntity> {

    // Client side: the block entity at the position the server sent when it opened the menu.
    public ASIC_Menu(int pContainerId, Inventory inv, RegistryFriendlyByteBuf data) {
        this(pContainerId, inv, (ASIC_BlockEntity) inv.player.level().getBlockEntity(data.readBlockPos()));
    }

    public ASIC_Menu(int pContainerId, Inventory inv, ASIC_BlockEntity entity) {
        super(Menu_Registry.Menu_ASIC.get(), pContainerId, inv, entity);
        placeNextInContainer = true;
    }

    @Override
    protected void addSlots() {
        // Page by page and row by row, so a slot's menu index equals its inventory index, which
        // ASIC_Screen's paging relies on. All pages share the same screen area; only page 0 starts
        // shown.
        for (int p = 0; p < ASIC_BlockEntity.SNC_PAGES; p++) {
            for (int y = 0; y < ASIC_BlockEntity.CHEST_HEIGHT; y++) {
                for (int x = 0; x < ASIC_BlockEntity.CHEST_WIDTH; x++) {
                    int idx = (p * ASIC_BlockEntity.PAGE_SIZE) + (ASIC_BlockEntity.CHEST_WIDTH * y + x);
                    this.addSlot(new NVL_GUI_Slot(be, idx, 3 + x * 18, 11 + y * 18, p == 0));
                }
            }
        }
    }

    @Override
    protected void addPlayerInventory(Inventory playerInventory) {
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 9; c++) {
                this.addSlot(new Slot(playerInventory, c + r * 9 + 9, 48 + c * 18, 173 + r * 18));
            }
        }
    }

    @Override
    protected void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; i++) {
            this.addSlot(new Slot(playerInventory, i, 48 + i * 18, 227));
        }
    }

    @Override
    public boolean stillValid(@NotNull Player player) {
        return stillValid(context, player, Block_Registry.Block_ASIC.block.get());
    }
}
