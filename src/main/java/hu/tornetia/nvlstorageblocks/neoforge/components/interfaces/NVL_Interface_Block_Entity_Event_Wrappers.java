/*
 * Optional save and load hooks for block entities that receive the tag and registry lookup. Both
 * default to doing nothing, so an implementer overrides only what it persists.
 */
package hu.tornetia.nvlstorageblocks.neoforge.components.interfaces;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

public interface NVL_Interface_Block_Entity_Event_Wrappers {

    default void SaveToNBT(CompoundTag pTag, HolderLookup.Provider pRegistries){

    }

    default void LoadFromNBT(CompoundTag pTag, HolderLookup.Provider pRegistries){

    }

}
