/*
 * Block entity with an 18-slot store (6 by 3) plus one tool slot at index 18. checkToolSlot writes
 * this entity's position and world into a SIT_Coordinate_Storage stack in the tool slot and, when
 * field_9236 is set, tells the player the target was set. saveStack takes items into the store one
 * call at a time, growing a matching stack before it uses an empty slot. Only the 18 store slots
 * are in dropList.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sir;

import hu.tornetia.nvlstorageblocks.fabric.Items.SIT_Coordinate_Storage;
import hu.tornetia.nvlstorageblocks.fabric.components.block_entities.NVL_BlockEntity_Inventory;
import hu.tornetia.nvlstorageblocks.fabric.components.helpers.NVL_Helper_Text_Utils;
import hu.tornetia.nvlstorageblocks.fabric.setup.NVL_Config;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.BlockEntity_Registry;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Item_Registry;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public class SIR_BlockEntity extends NVL_BlockEntity_Inventory {
    public static final int CHEST_WIDTH = 6;
    public static final int CHEST_HEIGHT = 3;
    /**
     * Equals 18, the index just past the 6 by 3 grid, which is why the inventory gets one extra
     * slot.
     */
    public static final int TOOL_SLOT = CHEST_WIDTH * CHEST_HEIGHT;
    /**
     * A single one-item stack shared by every instance; SIR_ScreenHandler passes it to the
     * restricted tool slot.
     */
    public static final class_1799 SICS_TOOL = new class_1799(Item_Registry.Item_SICS, 1);

    // ======= CONSTRUCTOR ==============================================================================================
    public SIR_BlockEntity(class_2338 pos, class_2680 state) {
        super(BlockEntity_Registry.BE_SIR, pos, state);

        // Store the layout
        createInventory(CHEST_WIDTH * CHEST_HEIGHT + 1);
        method_5448();
        // Make the whole inventory except the last slot to the dropList
        for (int i = 0; i < CHEST_HEIGHT * CHEST_WIDTH; i++) {
            dropList.add(i);
        }
    }


    // ======= MANAGE CONTENT ==========================================================================================
    public void checkToolSlot(class_1657 player) {
        // With field_11863 null, nothing is written and the case is only logged.
        if (field_11863 != null) {
            class_1799 stack = inventory.get(TOOL_SLOT);
            if (!stack.method_7960() && stack.method_7909() instanceof SIT_Coordinate_Storage) {
                // Runs on whichever side calls this, while the chat message below is sent only
                // when field_9236 is true.
                SIT_Coordinate_Storage.addProperties(stack, field_11867, field_11863);
                if (field_11863.field_9236) {
                    player.method_43496(NVL_Helper_Text_Utils.getLTTC("block", "nvl_block_sir", NVL_Config.MSG_COLOR)
                            .method_10852(class_2561.method_43470(": ")
                            .method_10852(NVL_Helper_Text_Utils.getLTT("blockEntity", "nvl_sir_set_target"))));
                }
            }
        } else {
            logSided("level is NULL");
        }

    }

    public boolean saveStack(class_1799 send) {
        boolean added = false;
        // First pass: top up the first stack of the same item and components that is below its max.
        // It always adds exactly one.
        for (int i = 0; i < CHEST_HEIGHT * CHEST_WIDTH && !added; i++) {
            class_1799 stack = inventory.get(i);
            if (!stack.method_7960()
                    && class_1799.method_31577(stack, send)
                    && stack.method_7947() < stack.method_7914()) {
                stack.method_7939(stack.method_7947() + 1);
                added = true;
            }
        }

        // Runs only when no stack could grow; it stores send as given in the first empty grid
        // slot. If all 18 grid slots are full and none can grow, nothing changes and false is
        // returned.
        if (!added) {
            for (int i = 0; i < CHEST_HEIGHT * CHEST_WIDTH && !added; i++) {
                class_1799 stack = inventory.get(i);
                if (stack.method_7960()) {
                    inventory.set(i, send);
                    added = true;
                }
            }
        }
        // Marked changed, so the stored item is saved with the world.
        if (added) method_5431();
        return added;
    }


    // ======= INTERFACE METHODS =======================================================================================
    @Override
    public @Nullable class_1703 createMenu(int pContainerId, class_1661 pPlayerInventory, class_1657 pPlayer) {
        // The menu wraps this entity directly, so slot changes in the menu act on this inventory.
        return new SIR_ScreenHandler(pContainerId, pPlayerInventory, this);
    }

}
