/*
 * Base block entity that routes the NBT read and write hooks, and the tag built by method_16887,
 * through the LoadFromNBT and SaveToNBT wrappers, so one pair of methods governs every tag this
 * class reads or produces.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.block_entities;

import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVL_Interface_Block_Entity_Event_Wrappers;
import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVL_Interface_Logger;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class NVL_Block_Entity extends class_2586 implements NVL_Interface_Logger, NVL_Interface_Block_Entity_Event_Wrappers {
    public NVL_Block_Entity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    protected void logSided(String msg){

        String s = "X";
        if (this.field_11863 != null) {
            // The prefix is X when no world is attached, C when the world's field_9236 flag is
            // set, otherwise S, followed by the position string in brackets, as in "S [..]:msg".
            s = ((this.field_11863.field_9236) ? "C" : "S") + " [" + this.field_11867.method_23854() + "]";
        }
        logLine(s + ":" + msg);

    }

    @Override
    public void method_11014(class_2487 nbt) {
        LoadFromNBT(nbt);
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        SaveToNBT(nbt);
    }



    @Override
    public class_2487 method_16887() {
        class_2487 tag = super.method_16887();
        // The parent's tag is kept and the save data is appended to it, so this tag carries
        // exactly what SaveToNBT writes for a save.
        SaveToNBT(tag);
        return tag;
    }
}
