/*
 * Holds the receiver's inventory: 18 storage slots in a 6 by 3 grid, plus slot 18 for the
 * coordinate tool. checkToolSlot writes this block's position and dimension into a tool placed in
 * slot 18, so a sender can later be pointed at this receiver. Senders call saveStack to push items
 * in one at a time. The reported container size covers only the 18 grid slots.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.sir;

import hu.tornetia.nvlstorageblocks.forge.Items.NVLItemSICoordinateStorage;
import hu.tornetia.nvlstorageblocks.forge.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvlstorageblocks.forge.Setup.NVLItemRegistry;
import hu.tornetia.nvlstorageblocks.forge.components.base_classes.NVLBlockEntityInventory;
import hu.tornetia.nvlstorageblocks.forge.components.helpers.NVLHelperTextUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLSIRBlockEntity extends NVLBlockEntityInventory {

    /**
     * The grid is CHESTWIDTH × CHESTHEIGHT = 18 slots, indices 0 to 17, and TOOLSLOT is the next
     * index, 18.
     */
    public static final int CHESTWIDTH=6;
    public static final int CHESTHEIGHT=3;
    public static final int TOOLSLOT=18;
    public static final ItemStack SICSTOOL=new ItemStack(NVLItemRegistry.Item_SICS.get(),1);

    public NVLSIRBlockEntity(BlockPos pos, BlockState state) {
        super(NVLBlockEntityRegistry.BE_SIR.get(), pos, state);
        // One slot beyond the grid holds the tool, so there are 19 slots in total.
        createInventory(CHESTWIDTH*CHESTHEIGHT+1);
        clearContent();
        // Only grid slots 0 to 17 go on dropList; the tool slot at 18 is left out.
        for (int i = 0; i < CHESTWIDTH*CHESTHEIGHT; i++) {
            dropList.add(i);
        }
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        return new NVLSIRMenu(pContainerId, pPlayerInventory, this);
    }

    /**
     * Stamps the tool in TOOLSLOT with this entity's packed position (BlockPos.asLong) and the
     * path of its dimension id, overwriting whatever it held before. Nothing happens if the slot
     * is empty or holds another item.
     */
    public void checkToolSlot(Player player) {
        if (level!=null) {
            @NotNull ItemStack stack = inventory.getStackInSlot(TOOLSLOT);
            if (!stack.isEmpty() && stack.getItem() instanceof NVLItemSICoordinateStorage) {
                NVLItemSICoordinateStorage.setProperties(stack, worldPosition.asLong(), level.dimension().location().getPath());
                // The property write above runs on whichever side calls this method, but the chat
                // confirmation is sent only from the client copy.
                if (level.isClientSide) {
                    player.sendSystemMessage(NVLHelperTextUtils.mCWS(NVLHelperTextUtils.getLTTC("block", "nvl_block_sir", 0xa3e1),
                            Component.literal(": "),
                            NVLHelperTextUtils.getLTT("blockentity", "nvl_sics_set_target")));
                }
            }
        } else {
            logSided("level is NULL");
        }
    }

    /**
     * Takes one item. It first adds to the first stack of the same item and components that is
     * not full, then uses the first empty slot. Returns false when neither exists, and the caller
     * then keeps the item.
     */
    public boolean saveStack(ItemStack send) {
        // r ends both loops as soon as the item is placed, so each call touches at most one slot.
        boolean r = false;

        for (int i = 0; i < CHESTWIDTH*CHESTHEIGHT && !r; i++) {
            @NotNull ItemStack stack = inventory.getStackInSlot(i);
            if (!stack.isEmpty() && ItemStack.isSameItemSameComponents(stack, send) && stack.getCount()<stack.getMaxStackSize()) {
                // Always adds exactly one, whatever the count of send; NVLSISBlockEntity.sendItem
                // passes count 1. The count changes in place, so the entity is marked changed.
                stack.setCount(stack.getCount()+1);
                setChanged();
                r = true;
            }
        }
        // Every one of the 18 slots is tried for a merge before any empty slot is used. An item
        // therefore joins an existing partial stack even when an empty slot comes earlier in the
        // grid.
        if (!r) {
            for (int i = 0; i < CHESTWIDTH*CHESTHEIGHT && !r; i++) {
                @NotNull ItemStack stack = inventory.getStackInSlot(i);
                if (stack.isEmpty()) {
                    // The send stack itself is stored, not a copy. NVLSISBlockEntity.sendItem
                    // passes in a fresh one-item copy.
                    inventory.setStackInSlot(i, send);
                    r=true;
                }
            }
        }
        return r;
    }

    /**
     * Counts only the 18 grid slots, not the tool slot.
     */
    @Override
    public int getContainerSize() {
        return CHESTWIDTH*CHESTHEIGHT;
    }
}
