/*
 * Receiver inventory that a sender fills one item at a time by calling saveStack. When a
 * coordinate-storage item sits in the tool slot, checkToolSlot writes this block's packed position
 * and world name into it, and a sender later reads that item to pick its target. Only the 18
 * storage slots are added to the drop list and reported by getContainerSize.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.sir;

import hu.tornetia.nvlstorageblocks.neoforge.components.block_entities.NVL_BlockEntity_With_Inventory;
import hu.tornetia.nvlstorageblocks.neoforge.components.helpers.NVL_Helper_Text_Utils;
import hu.tornetia.nvlstorageblocks.neoforge.components.helpers.NVL_Helper_World;
import hu.tornetia.nvlstorageblocks.neoforge.items.SIT_Coordinate_Storage;
import hu.tornetia.nvlstorageblocks.neoforge.setup.NVL_Config;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.BlockEntity_Registry;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.Item_Registry;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Receiving end of a transfer. It has 18 storage slots (6 by 3, indices 0–17) followed by the tool
 * slot at 18.
 */
public class SIR_BlockEntity extends NVL_BlockEntity_With_Inventory {
    public static final int CHEST_WIDTH = 6;
    public static final int CHEST_HEIGHT = 3;
    public static final int TOOL_SLOT = 18;
    public static final ItemStack SICS_TOOL = new ItemStack(Item_Registry.Item_SICS.get(), 1);

    public SIR_BlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(BlockEntity_Registry.BE_SIR.get(), pPos, pBlockState);
        // Nineteen slots: indices 0 to 17 for storage plus the tool slot at 18.
        createInventory(TOOL_SLOT + 1);
        clearContent();

        // The loop stops before TOOL_SLOT, so the tool slot is left out of the drop list.
        for (int i = 0; i < TOOL_SLOT; i++) {
            dropList.add(i);
        }
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        return new SIR_Menu(pContainerId, pPlayerInventory, this);
    }

    public void checkToolSlot(Player player) {
        if (level != null) {
            ItemStack stack = inventory.getStackInSlot(TOOL_SLOT);

            if (!stack.isEmpty() && stack.getItem() instanceof SIT_Coordinate_Storage) {
                // The position is packed with asLong; SIS_BlockEntity unpacks it with BlockPos.of
                // and compares the name with its own world's name.
                SIT_Coordinate_Storage.NVLItemSICSProperties props = new SIT_Coordinate_Storage.NVLItemSICSProperties(worldPosition.asLong(), NVL_Helper_World.getWorldName(level));
                SIT_Coordinate_Storage.setProperties(stack, props);

                // The properties are written on whichever side calls this, but the chat message
                // goes out only on the client.
                if (level.isClientSide) {
                    player.sendSystemMessage(
                            NVL_Helper_Text_Utils.getLTTC("block", "nvl_block_sir", NVL_Config.MSG_COLOR)
                            .append(Component.literal(": ")
                                .append(NVL_Helper_Text_Utils.getLTT("blockEntity", "nvl_sir_set_target"))));
                }
            }
        } else {
            logSided("level is NULL");
        }
    }

    /**
     * Stores one item. It first tops up a stack of the same item and components that is below its
     * max size. Otherwise it places send itself in the first empty slot, so the
     * caller must pass a stack it no longer uses. Returns false when every slot is full or holds
     * other items.
     */
    public boolean saveStack(ItemStack send) {
        boolean r = false;
        int i = 0;

        while (i < TOOL_SLOT && !r) {
            ItemStack stack = inventory.getStackInSlot(i);
            // First pass: top up a matching stack in place, for example a slot holding 63 of a
            // 64-stack becomes 64 and the search stops.
            if (!stack.isEmpty() && ItemStack.isSameItemSameComponents(stack, send) && stack.getCount() < stack.getMaxStackSize()) {
                stack.setCount(stack.getCount()+1);
                setChanged();
                r = true;
            }
            i++;
        }
        if (!r) {
            i = 0;
            while (i < TOOL_SLOT && !r) {
                ItemStack stack = inventory.getStackInSlot(i);
                if (stack.isEmpty()) {
                    // The passed stack object itself is stored, which is why SIS_BlockEntity hands
                    // over a fresh one-item copy.
                    inventory.setStackInSlot(i, send);
                    r = true;
                }
                i++;
            }
        }
        return r;
    }

    @Override
    public int getContainerSize() {
        // Reports 18, so the tool slot stays outside the container size.
        return TOOL_SLOT;
    }
}
