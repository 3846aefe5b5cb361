/*
 * Gives block entities one shared ticker: getTickerHelper returns null when pLevel.field_9236 is
 * set, otherwise a lambda that calls tick() on implementers of this interface and ignores other
 * entities.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.interfaces;

import net.minecraft.class_1937;
import net.minecraft.class_2586;
import net.minecraft.class_5558;

public interface NVLInterfaceTickableBlockEntity {

    public void tick();
    static <T extends class_2586> class_5558<T> getTickerHelper(class_1937 pLevel) {
        return pLevel.field_9236
                ? null
                : (world, pos, state, tile) -> {
            if(tile instanceof NVLInterfaceTickableBlockEntity)
                ((NVLInterfaceTickableBlockEntity) tile).tick();
        };
    }
}
