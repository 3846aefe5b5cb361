package hu.tornetia.nvlstorageblocks.fabric.components.abstract_classes;

import hu.tornetia.nvlstorageblocks.fabric.components.block_entities.NVL_BlockEntity_Inventory;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * Abstract of a Block that have an associated block entity
 * todo: transfer items thru pipes
 *
 * TODO: how the interface will be called without Abstract (Forge?)
 * todo: how constructor will be called (Forge?)
 * todo: create interfaces, and move Forge, Fabric -specific stuff there
 * todo: use the CompatChecker for the above not-really-abstract functions, can be used in special cases
 */
public abstract class NVL_Block_With_Entity_Abstract extends NVL_Block_Abstract implements class_2343 {

    // todo: how to handle/check the case when these are constructor parameters?
    protected float RESISTANCE_WHEN_NOT_EMPTY = 5.0f;
    protected float RESISTANCE_WHEN_EMPTY = 5.0f;

    public NVL_Block_With_Entity_Abstract(class_4970.class_2251 settings) {

        super(settings);
    }

    @Override
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 tool)
    {
        // The block entity is read back from the world at pos, not taken from the blockEntity
        // parameter.
        logLine("after break");
        class_2586 be =  world.method_8321(pos);
        if(be instanceof NVL_BlockEntity_Inventory) {
            ((NVL_BlockEntity_Inventory) be).drops();
        }
        super.method_9556(world, player, pos, state, blockEntity, tool);
    }

    /**
     * Drops the content of the inventory block entity at the given position, if there is one
     * @param world
     * @param pos
     */
    @Override
    public void onDestroyedEvent(class_1937 world, class_2338 pos) {
        // A null world or a non-inventory block entity drops nothing.
        if(world != null) {
            if (world.method_8321(pos) instanceof NVL_BlockEntity_Inventory be) {
                be.drops();
            }
        }
    }

}
