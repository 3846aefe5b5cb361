/*
 * Base block entity that sends the inherited NBT read and write hooks through LoadFromNBT and
 * SaveToNBT, so subclasses override only those two methods. It also adds a logging helper that
 * tags each line by side on top of logLine. Each hook calls super first, so the base data is read
 * or written before the subclass's part.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.block_entities;

import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVL_Interface_Block_Entity_Event_Wrappers;
import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVL_Interface_Logger;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public class NVL_BlockEntity extends class_2586 implements NVL_Interface_Logger,
        NVL_Interface_Block_Entity_Event_Wrappers {

    public NVL_BlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    /**
     * Prefixes the message with X when there is no world, otherwise C on the client or S on
     * the server.
     */
    protected void logSided(String msg) {
        logLine((field_11863==null?"X":(this.field_11863.field_9236?"C":"S")) + ":" + msg);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        LoadFromNBT(nbt, registryLookup);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        SaveToNBT(nbt, registryLookup);
    }

    /**
     * The compound built by super is extended with the same SaveToNBT output, so the returned tag
     * carries the subclass data as well as the base data.
     */
    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        class_2487 nbt = super.method_16887(registryLookup);
        SaveToNBT(nbt, registryLookup);
        return nbt;
    }

}
