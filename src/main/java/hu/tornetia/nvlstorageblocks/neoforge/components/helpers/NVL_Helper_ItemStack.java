/*
 * Static helpers that rename a stack and copy the contents of an ItemStackHandler into and out of
 * a CompoundTag. Saving writes each non-empty slot under its index as a string key inside an
 * "itemList" compound, and loading reads the same keys back. Both sides therefore need a handler
 * with the same slot layout.
 */
package hu.tornetia.nvlstorageblocks.neoforge.components.helpers;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemStackHandler;

public class NVL_Helper_ItemStack {
    public static ItemStack SetHoverName(ItemStack itemStack, Component itemName) {

        // Sets the custom-name component on the given stack in place; the same instance is
        // returned so calls can be chained.
        itemStack.set(DataComponents.CUSTOM_NAME, itemName);
        return itemStack;
    }

    public static void SaveItemStackToNBT(CompoundTag nbt, ItemStackHandler itemHandler, HolderLookup.Provider registries){
        CompoundTag list = new CompoundTag();
        for(int i=0; i < itemHandler.getSlots(); i++){
            ItemStack itemStack = itemHandler.getStackInSlot(i);
            if(!itemStack.isEmpty()){
                list.put(String.valueOf(i), itemStack.save(registries));
            }
        }
        // When every slot is empty, no itemList key is written at all, and the loader treats that
        // as nothing to restore.
        if (!list.isEmpty()) nbt.put("itemList", list);
    }

    public static void LoadItemStackFromNBT(CompoundTag pTag, ItemStackHandler itemHandler, HolderLookup.Provider registries){
        CompoundTag containerTag = null;
        if(pTag.contains("itemList")){
            containerTag = pTag.getCompound("itemList");
            if (!containerTag.isEmpty())
            {
                // Only indices below the handler's current slot count are read, so entries for
                // higher indices are ignored. Slots with no key keep their current contents rather
                // than being cleared.
                for (int i = 0; i < itemHandler.getSlots(); ++i){
                    if (containerTag.contains(String.valueOf(i)))
                    {
                        Tag itemTag = containerTag.get(String.valueOf(i));
                        if(itemTag !=null){
                            // A tag that fails to parse puts an empty stack in that slot.
                            itemHandler.setStackInSlot(i, ItemStack.parse(registries, itemTag).orElse(ItemStack.EMPTY));
                        }
                    }
                }
            }
        }
    }

}
