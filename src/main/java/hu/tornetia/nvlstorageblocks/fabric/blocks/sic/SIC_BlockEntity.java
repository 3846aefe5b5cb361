/*
 * Block entity holding a 14 by 9 grid of 126 slots, all of them listed in dropList. Its menu is a
 * SIC_ScreenHandler over this entity, and method_5437 accepts a stack only in a slot at or above
 * the position getPosition reports for that stack.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sic;

import hu.tornetia.nvlstorageblocks.fabric.components.block_entities.NVL_BlockEntity_Inventory;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.BlockEntity_Registry;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public class SIC_BlockEntity extends NVL_BlockEntity_Inventory {
    public static final int CHEST_WIDTH = 14;
    public static final int CHEST_HEIGHT = 9;

    // ======= CONSTRUCTOR ==============================================================================================
    public SIC_BlockEntity(class_2338 pos, class_2680 state) {
        super(BlockEntity_Registry.BE_SIC, pos, state);

        // Store the layout
        createInventory(CHEST_WIDTH * CHEST_HEIGHT);
        method_5448();
        // Make the whole inventory the dropList
        for (int i = 0; i < inventory.size(); i++) {
            dropList.add(i);
        }
    }


    // ======= INTERFACE METHODS =======================================================================================
    @Override
    public @Nullable class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new SIC_ScreenHandler(syncId, playerInventory, this);
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        // Example: if getPosition returns 5 for this stack, slots 5 and up accept it and slots 0
        // to 4 refuse it.
        int position = getPosition(slot, stack);

        return slot >= position;
    }

}
