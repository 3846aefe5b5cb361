/*
 * Holds the receiver's 18 storage slots and one tool slot. It takes single items from
 * NVLSISBlockEntity.sendItem through saveStack. It also writes its own position and level into a
 * coordinate-storage item placed in the tool slot. The screen handler calls checkToolSlot after
 * each click on that slot, and a sender later reads those stored coordinates as its target.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sir;

import hu.tornetia.nvlstorageblocks.fabric.Items.NVLItemSICoordinateStorage;
import hu.tornetia.nvlstorageblocks.fabric.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvlstorageblocks.fabric.Setup.NVLItemRegistry;
import hu.tornetia.nvlstorageblocks.fabric.components.base_classes.NVLBlockEntityInventory;
import hu.tornetia.nvlstorageblocks.fabric.components.helpers.NVLHelperTextUtils;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public class NVLSIRBlockEntity extends NVLBlockEntityInventory {
    public static final int CHESTWIDTH = 6;
    public static final int CHESTHEIGHT = 3;
    /**
     * Storage slots are 0 to 17 (6 by 3), so the tool slot is index 18 and the inventory has 19
     * slots.
     */
    public static final int TOOLSLOT = CHESTWIDTH * CHESTHEIGHT;
    public static final class_1799 SICSTOOL = new class_1799(NVLItemRegistry.Item_SICS, 1);


    public NVLSIRBlockEntity(class_2338 pos, class_2680 state) {
        super(NVLBlockEntityRegistry.BE_SIR, pos, state);
        createInventory(TOOLSLOT + 1);
        method_5448();

        // Only the 18 storage slots go into dropList; the tool slot at index 18 is left out.
        for (int i = 0; i < TOOLSLOT; i++) {
            dropList.add(i);
        }
    }

    @Override
    @Nullable
    public class_1703 createMenu(int pContainerId, class_1661 pPlayerInventory, class_1657 pPlayer) {
        return new NVLSIRScreenHandler(pContainerId, pPlayerInventory, this);
    }

    public void checkToolSlot(class_1657 player) {
        if (field_11863 != null) {
            class_1799 stack = inventory.get(TOOLSLOT);
            if (!stack.method_7960()) {
                class_1792 sic = stack.method_7909();
                if (sic instanceof NVLItemSICoordinateStorage) {
                    // The stack is updated in place with field_11867 and field_11863, so the item
                    // carried to a sender's tool slot names this block.
                    NVLItemSICoordinateStorage.addProperties(stack, field_11867, field_11863);
                    // The chat message is sent only when field_9236 is true; the properties are
                    // written either way.
                    if (field_11863.field_9236) {
                        player.method_43496(NVLHelperTextUtils.mCWS(NVLHelperTextUtils.getLTTC("block", "nvl_block_sir", 41953), class_2561.method_43470(": "), NVLHelperTextUtils.getLTT("blockentity", "nvl_sics_set_target")));
                    }
                }
            }
        } else {
            logSided("level is NULL");
        }
    }


    /**
     * Returns false only when no storage slot can take send: no matching stack is below its max
     * count and none of slots 0 to 17 is empty.
     */
    public boolean saveStack(class_1799 send) {
        boolean r = false;

        for (int i = 0; i < TOOLSLOT && !r; i++) {
            class_1799 stack = inventory.get(i);

            if (!stack.method_7960()) {

                // Matching is by item and components: the first such stack below its max count
                // grows by one.
                if (class_1799.method_31577(stack, send)) {
                    // Example: a matching stack of 63 out of 64 in slot 2 becomes 64 and the loop
                    // stops; the next call finds no room there and moves on.
                    if (stack.method_7947() < stack.method_7914()) {
                        stack.method_7939(stack.method_7947() + 1);
                        r = true;
                    }
                }
            }
        }
        // no stack could take the item, put it into the first empty slot
        if (!r) {
            for (int i = 0; i < TOOLSLOT && !r; i++) {
                class_1799 stack = inventory.get(i);
                if (stack.method_7960()) {
                    // The send stack itself is stored, not a copy, so the caller must not reuse
                    // it; NVLSISBlockEntity passes a fresh one-item copy.
                    inventory.set(i, send);
                    r = true;
                }
            }
        }
        // Marked changed, so the stored item is saved with the world.
        if (r) method_5431();
        return r;
    }
}
