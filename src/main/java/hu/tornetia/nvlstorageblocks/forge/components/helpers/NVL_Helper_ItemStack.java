/*
 * Item stack helpers: one sets a custom display name, and a save/load pair stores an
 * ItemStackHandler's contents in a compound tag under "itemList", keyed by slot index as a string.
 */
package hu.tornetia.nvlstorageblocks.forge.components.helpers;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class NVL_Helper_ItemStack {
    public static ItemStack SetHoverName(ItemStack stack, Component text) {
        stack.set(DataComponents.CUSTOM_NAME, text);
        return stack;
    }

    public static void SaveItemStackToNBT(CompoundTag tag, ItemStackHandler inv, HolderLookup.Provider lookup) {
        CompoundTag list = new CompoundTag();
        for (int i = 0; i < inv.getSlots(); i++) {
            ItemStack stack = inv.getStackInSlot(i);
            // Empty slots are skipped, and the "itemList" entry is left out entirely when every
            // slot is empty.
            if (!stack.isEmpty()) {
                list.put(String.valueOf(i), stack.save(lookup));
            }
        }
        if (!list.isEmpty()) {
            tag.put("itemList", list);
        }
    }

    public static void LoadItemStackFromNBT(CompoundTag tag, ItemStackHandler inv, HolderLookup.Provider lookup) {
        if (tag.contains("itemList")) {
            CompoundTag list = tag.getCompound("itemList");
            if (!list.isEmpty()) {
                // Only slots present in the tag are overwritten; the others keep their current
                // stacks, and keys at or past inv.getSlots() are ignored. A stack that fails to
                // parse becomes EMPTY.
                for (int i = 0; i < inv.getSlots(); i++) {
                    if (list.contains(String.valueOf(i))) {
                        Tag t = list.get(String.valueOf(i));
                        if (t != null) {
                            inv.setStackInSlot(i, ItemStack.parse(lookup, t).orElse(ItemStack.EMPTY));
                        }
                    }
                }
            }
        }
    }

}
