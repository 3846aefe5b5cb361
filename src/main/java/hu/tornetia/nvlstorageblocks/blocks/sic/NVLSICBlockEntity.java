/*
 * Holds a 14 by 9 grid of item slots for the chest block and creates its menu when a player opens
 * it.
 */
package hu.tornetia.nvlstorageblocks.blocks.sic;

import hu.tornetia.nvlstorageblocks.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvlstorageblocks.components.base_classes.NVLBlockEntityInventory;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLSICBlockEntity extends NVLBlockEntityInventory {
    public static final int NANOCHESTWIDTH = 14;
    public static final int NANOCHESTHEIGHT = 9;

    public NVLSICBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(NVLBlockEntityRegistry.BE_SIC.get(), pPos, pBlockState);
        // 14 * 9 gives 126 slots, indexed 0 to 125.
        createInventory(NANOCHESTHEIGHT * NANOCHESTWIDTH);
        clearContent();
        // Every slot index from 0 to 125 is added to dropList, so the list covers the whole grid.
        for (int i = 0; i < inventory.getSlots(); i++)
            dropList.add(i);
    }

    @Override
    public @NotNull Component getDisplayName() {
        return Component.translatable("blockentity.nvlstorageblocks.nvl_sic");
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        // Hands this entity to the menu together with the opening player's inventory and the
        // container id.
        return new NVLSICMenu(pContainerId, pPlayerInventory, this);
    }

}
