/*
 * Block entity for the SIC storage: one 14 by 9 inventory of 126 slots that opens an NVLSICMenu
 * and checks placements against getPosition.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.sic;

import hu.tornetia.nvlstorageblocks.neoforge.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvlstorageblocks.neoforge.components.base_classes.NVLBlockEntityInventory;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLSICBlockEntity extends NVLBlockEntityInventory {
    public final static int NANOCHESTWIDTH = 14;
    public final static int NANOCHESTHEIGHT = 9;

    public NVLSICBlockEntity(final BlockPos pos, final BlockState state) {
        super(NVLBlockEntityRegistry.BE_SIC.get(),pos, state);
        // 126 slots; the inventory is cleared and each slot index 0..125 is added to dropList.
        createInventory(NANOCHESTWIDTH*NANOCHESTHEIGHT);
        this.clearContent();
        for (int i =0; i < this.inventory.getSlots(); i++)
            dropList.add(i);
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(final int pContainerId, final @NotNull Inventory pPlayerInventory, final @NotNull Player pPlayer) {
        return new NVLSICMenu(pContainerId, pPlayerInventory, this);
    }

    @Override
    public boolean canPlaceItem(final int pSlot, final @NotNull ItemStack pStack) {
        // A stack may go in slot pSlot only when pSlot >= p; for slot 10, p = 10 accepts and p =
        // 11 refuses.
        int p = getPosition(pSlot, pStack);
        return pSlot >= p;
    }
}
