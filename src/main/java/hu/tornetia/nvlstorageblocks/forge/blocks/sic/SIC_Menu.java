package hu.tornetia.nvlstorageblocks.forge.blocks.sic;

import hu.tornetia.nvlstorageblocks.forge.components.gui.NVL_Container_Menu;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Block_Registry;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Menu_Registry;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;

public class SIC_Menu extends NVL_Container_Menu {

    public SIC_Menu(int pContainerID, Inventory inv, FriendlyByteBuf data) {
        // Client side: the block entity at the position the server wrote when opening the menu.
        this(pContainerID, inv, (SIC_BlockEntity) inv.player.level().getBlockEntity(data.readBlockPos()));
    }

    public SIC_Menu(int pContainerId, Inventory inv, SIC_BlockEntity entity) {
        super(Menu_Registry.Menu_SIC.get(), pContainerId, inv, entity);
        placeNextInContainer = true;
    }

    @Override
    protected void addSlots() {
        for (int y = 0; y < SIC_BlockEntity.CHEST_HEIGHT; ++y) {
            for (int x = 0; x < SIC_BlockEntity.CHEST_WIDTH; ++x) {
                // Inventory index x + y*14 runs 0..125.
                this.addSlot(new Slot(be, x + y * SIC_BlockEntity.CHEST_WIDTH, 3 + x * 18, 11 + y * 18));
            }
        }
    }

    @Override
    protected void addPlayerInventory(Inventory playerInventory) {
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 9; c++) {
                // Indices 9..35 are the main player rows.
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
    public boolean stillValid(Player player) {
        // The menu stays usable only while the block at the stored context is still the SIC.
        return stillValid(context, player, Block_Registry.Block_SIC.block.get());
    }
}
