// Stand-in for NeoForge's ItemStackHandler: a fixed number of item slots; a change through setStackInSlot
// calls onContentsChanged.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike NeoForge's, this stub lacks insertItem, extractItem and NBT methods; only setStackInSlot
 * changes slots.
 */
public class ItemStackHandler {
    protected final List<ItemStack> stacks;

    public ItemStackHandler(int size) {
        stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY));
    }

    public int getSlots() { return stacks.size(); }

    public ItemStack getStackInSlot(int slot) {
        validateSlotIndex(slot);
        return stacks.get(slot);
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        validateSlotIndex(slot);
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    protected void validateSlotIndex(int slot) {
        if (slot < 0 || slot >= stacks.size())
            throw new RuntimeException("Slot " + slot + " not in valid range - [0," + stacks.size() + ")");
    }

    protected void onContentsChanged(int slot) {
    }
}
