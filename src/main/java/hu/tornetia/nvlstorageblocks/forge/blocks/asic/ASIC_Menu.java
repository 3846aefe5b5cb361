package hu.tornetia.nvlstorageblocks.forge.blocks.asic;

import hu.tornetia.nvlstorageblocks.forge.components.gui.NVL_Container_Menu;
import hu.tornetia.nvlstorageblocks.forge.components.gui.NVL_GUI_Slot_Item_Handler;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Block_Registry;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Menu_Registry;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;

public class ASIC_Menu extends NVL_Container_Menu {
    private static final int SHIFT_X = 0;
    private static final int SHIFT_Y = 11;

    public ASIC_Menu(int pContainerID, Inventory inv, FriendlyByteBuf data) {
        // Client side: the block entity at the position the server wrote when opening the menu.
        this(pContainerID, inv, (ASIC_BlockEntity) inv.player.level().getBlockEntity(data.readBlockPos()));
    }

    public ASIC_Menu(int pContainerId, Inventory inv, ASIC_BlockEntity entity) {
        super(Menu_Registry.Menu_ASIC.get(), pContainerId, inv, entity);
        placeNextInContainer = true;
    }

    @Override
    protected void addSlots() {
        // Slots are added page by page and row by row, so a slot's list index equals its inventory
        // index. ASIC_Screen's paging relies on this. All pages share the same screen area, and
        // only page 0 starts active.
        for (int p = 0; p < ASIC_BlockEntity.SNC_PAGES; p++) {
            for (int y = 0; y < ASIC_BlockEntity.CHEST_HEIGHT; y++) {
                for (int x = 0; x < ASIC_BlockEntity.CHEST_WIDTH; x++) {
                    int idx = (p * ASIC_BlockEntity.PAGE_SIZE) + (ASIC_BlockEntity.CHEST_WIDTH * y + x);
                    addSlot(new NVL_GUI_Slot_Item_Handler(be.getInventory(), idx, SHIFT_X + 3 + x * 18, SHIFT_Y + y * 18, p == 0));
                }
            }
        }
    }

    @Override
    protected void addPlayerInventory(Inventory playerInventory) {
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 9; c++) {
                addSlot(new Slot(playerInventory, c + r * 9 + 9, SHIFT_X + 48 + c * 18, SHIFT_Y + 162 + r * 18));
            }
        }
    }

    @Override
    protected void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; i++) {
            addSlot(new Slot(playerInventory, i, SHIFT_X + 48 + i * 18, SHIFT_Y + 216));
        }
    }

    @Override
    public boolean stillValid(Player player) {
        return stillValid(context, player, Block_Registry.Block_ASIC.block.get());
    }
}
