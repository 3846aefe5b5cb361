// Stand-in for Forge's net.minecraftforge.items.IItemHandler: an inventory seen as numbered slots.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    int getSlots();

    /** The stack in the slot itself (not a copy); changing it changes the inventory. */
    ItemStack getStackInSlot(int slot);

    /** Takes up to amount items out of the slot and returns them; simulate leaves the slot as it is. */
    ItemStack extractItem(int slot, int amount, boolean simulate);

    int getSlotLimit(int slot);

    boolean isItemValid(int slot, ItemStack stack);
}
