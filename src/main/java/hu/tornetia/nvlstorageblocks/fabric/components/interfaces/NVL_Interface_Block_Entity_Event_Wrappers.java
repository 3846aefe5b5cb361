/*
 * Default no-op hooks for writing and reading a class_2487 tag, so implementers override only what
 * they store.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.interfaces;

import net.minecraft.class_2487;
import net.minecraft.class_7225;

public interface NVL_Interface_Block_Entity_Event_Wrappers {
    //Save-Load NBT Event Wrapper
    default void SaveToNBT(class_2487 pTag, class_7225.class_7874 lookup){}
    default void LoadFromNBT(class_2487 pTag, class_7225.class_7874 lookup){}

}
