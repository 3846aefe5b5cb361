/*
 * Block entity with a single flat inventory split into 10 pages of 14 by 9 slots. All slot indices
 * are put on the drop list, and slot validity is decided through the inherited getPosition.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.asic;

import hu.tornetia.nvlstorageblocks.fabric.components.block_entities.NVL_BlockEntity_Inventory;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.BlockEntity_Registry;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public class ASIC_BlockEntity extends NVL_BlockEntity_Inventory {
    public static final int SNC_PAGES = 10;
    public static final int CHEST_WIDTH = 14;
    public static final int CHEST_HEIGHT = 9;
    /**
     * 14 × 9 = 126 slots per page, so the constructor creates 10 × 126 = 1260 slots.
     */
    public static final int PAGE_SIZE = CHEST_WIDTH * CHEST_HEIGHT;

    public ASIC_BlockEntity(class_2338 pos, class_2680 state) {
        super(BlockEntity_Registry.BE_ASIC, pos, state);

        createInventory(SNC_PAGES * PAGE_SIZE);
        method_5448();

        // Every index from 0 to 1259 goes on the drop list.
        for (int i = 0; i < inventory.size(); i++) {
            dropList.add(i);
        }
    }

    @Override
    public @Nullable class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new ASIC_ScreenHandler(syncId, playerInventory, this);
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        // A stack is accepted only when the slot index is not below the position getPosition
        // returns for it.
        int p = getPosition(slot, stack);

        return slot >= p;
    }
}
