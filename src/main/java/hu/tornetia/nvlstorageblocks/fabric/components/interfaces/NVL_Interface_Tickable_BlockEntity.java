package hu.tornetia.nvlstorageblocks.fabric.components.interfaces;

import net.minecraft.class_1937;
import net.minecraft.class_2586;
import net.minecraft.class_5558;

public interface NVL_Interface_Tickable_BlockEntity {
    void tick();

    /**
     * Helper method for creating BlockEntity tickers.
     * @param level the level
     * @return a ticker that calls tick() on tickable block entities, or null on the client side.
     */
    static <T extends class_2586> class_5558<T> getTickerHelper(class_1937 level) {
        // No ticker is returned on the client. Otherwise, block entities that do not
        // implement this interface are skipped without error.
        return level.field_9236 ? null : (world, pos, state, blockEntity) -> {
            if (blockEntity instanceof NVL_Interface_Tickable_BlockEntity tickableBlockEntity) {
                tickableBlockEntity.tick();
            }
        };
    }
}
