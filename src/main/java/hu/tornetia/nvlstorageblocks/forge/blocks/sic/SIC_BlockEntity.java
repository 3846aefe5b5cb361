/*
 * Inventory block entity behind the single-page container, with 14 × 9 = 126 slots. Every slot
 * index is put in dropList. The entity is the menu provider the block opens, and it allows
 * placement only when the slot index is not below the position getPosition reports for the stack.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.sic;

import hu.tornetia.nvlstorageblocks.forge.components.block_entities.NVL_BlockEntity_Inventory;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.BlockEntity_Registry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SIC_BlockEntity extends NVL_BlockEntity_Inventory {

    public static final int CHEST_WIDTH = 14;
    public static final int CHEST_HEIGHT = 9;


    public SIC_BlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(BlockEntity_Registry.BE_SIC.get(), pPos, pBlockState);
        createInventory(CHEST_WIDTH * CHEST_HEIGHT);

        clearContent();
        //inventory content will be dropped from block
        for (int i = 0; i < inventory.getSlots(); i++) {
            // Indices 0 to 125 are added, so the whole inventory is listed for dropping.
            dropList.add(i);
        }
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        return new SIC_Menu(pContainerId, pPlayerInventory, this);
    }

    @Override
    public boolean canPlaceItem(int pSlot, @NotNull ItemStack pStack) {
        int p = getPosition(pSlot, pStack);
        // Example: if getPosition gives 10 for this stack, slot 4 is refused while slots 10 and 12
        // are accepted.
        return pSlot >= p;
    }

}
