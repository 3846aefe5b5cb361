/*
 * Gives block entities optional hooks for writing their state to an NBT compound and reading it
 * back; both default to doing nothing.
 */
package hu.tornetia.nvlstorageblocks.forge.components.interfaces;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

public interface NVL_Interface_Block_Entity_Event_Wrappers
{
    default void SaveToNBT(CompoundTag nbt, HolderLookup.Provider pRegistries)
    {
    }
    
    default void LoadFromNBT(CompoundTag nbt, HolderLookup.Provider pRegistries)
    {
    }
}
