/*
 * Inventory block entity behind the ten-page container: 10 pages of 14 × 9 slots, 1260 in all.
 * Every slot index is put in dropList. The entity is also the menu provider the block opens.
 * Placement into a slot is allowed only when the slot index is not below the position getPosition
 * reports for that stack.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.asic;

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

public class ASIC_BlockEntity extends NVL_BlockEntity_Inventory {

    public static final int SNC_PAGES = 10;
    public static final int CHEST_WIDTH = 14;
    public static final int CHEST_HEIGHT = 9;
    /**
     * 14 × 9 = 126 slots per page; ASIC_Screen uses this to find the index range of each page.
     */
    public static final int PAGE_SIZE = CHEST_WIDTH * CHEST_HEIGHT;

    public ASIC_BlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(BlockEntity_Registry.BE_ASIC.get(), pPos, pBlockState);
        // 10 × 126 = 1260 slots.
        createInventory(SNC_PAGES * PAGE_SIZE);

        clearContent();
        //inventory content will be dropped from block
        for (int i = 0; i < inventory.getSlots(); i++) {
            // Indices 0 to getSlots() − 1 are added, so every slot of the inventory is listed for
            // dropping.
            dropList.add(i);
        }
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        return new ASIC_Menu(pContainerId, pPlayerInventory, this);
    }

    @Override
    public boolean canPlaceItem(int pSlot, @NotNull ItemStack pStack) {
        // Example: if getPosition gives 5 for this stack, slot 3 is refused while slots 5 and 7
        // are accepted.
        int p = getPosition(pSlot, pStack);
        return pSlot >= p;
    }
}
