/*
 * Base for blocks that own a block entity: when the block is destroyed and the world holds an
 * inventory block entity at that position, that entity scatters its drop-list stacks; otherwise
 * the parent's destruction handling runs.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.abstract_classes;

import hu.tornetia.nvlstorageblocks.fabric.components.block_entities.NVL_Block_Entity_With_Inventory;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_4970;

public abstract class NVL_Block_With_BlockEntity  extends NVL_Block_Abstract implements class_2343 {

    protected float RESISTANCE_WHEN_NOT_EMPTY = 5.0F;
    protected float RESISTANCE_WHEN_EMPTY = 5.0F;

    public NVL_Block_With_BlockEntity(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void onDestroyedEvent(class_1937 world, class_2338 pos) {
        // The pattern match also binds cbe; a null world or any other kind of block entity falls
        // through to the inherited handling, which is skipped whenever drops() runs.
        if ((world != null) && (world.method_8321(pos) instanceof NVL_Block_Entity_With_Inventory cbe)) {
            cbe.drops();
        }else {
            super.onDestroyedEvent(world, pos);
        }

    }
}
