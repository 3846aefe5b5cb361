/*
 * Holds ten pages of 14 by 9 slots, 1260 slots in all, each marked for dropping. It also builds
 * the ASIC menu for players. canPlaceItem accepts a stack only at or after the slot index the
 * inherited getPosition returns for it.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.asic;

import hu.tornetia.nvlstorageblocks.forge.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvlstorageblocks.forge.components.base_classes.NVLBlockEntityInventory;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLASICBlockEntity extends NVLBlockEntityInventory {

    public static final int SNCPAGES = 10;
    public static final int NANOCHESTWIDTH = 14;
    public static final int NANOCHESTHEIGHT = 9;

    /**
     * 14 * 9 = 126 slots per page, so page p covers slots p*126 to p*126+125, and page 9 ends at
     * slot 1259.
     */
    public static final int PAGESIZE = NANOCHESTWIDTH * NANOCHESTHEIGHT;

    public NVLASICBlockEntity(BlockPos pos, BlockState state) {
        super(NVLBlockEntityRegistry.BE_ASIC.get(), pos, state);
        // SNCPAGES * PAGESIZE = 10 * 126 = 1260 slots.
        createInventory(SNCPAGES * PAGESIZE);
        this.clearContent();
        // after creation add all slots to the drop list, block entity always needs it.
        for (int i = 0; i < inventory.getSlots(); i++) {
            // dropList ends up holding the indices 0 to 1259 once, in order.
            dropList.add(i);
        }
    }

    @Override
    @Nullable
    public AbstractContainerMenu createMenu(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        return new NVLASICMenu(pContainerId, pPlayerInventory, this);
    }

    @Override
    public boolean canPlaceItem(int pSlot, @NotNull ItemStack pStack) {
        // For example, if getPosition returns 5, slots 0 to 4 refuse this stack and slot 5 onward
        // accept it.
        int position = getPosition(pSlot, pStack);
        return pSlot >= position;
    }
}
