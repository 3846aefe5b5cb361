package hu.tornetia.nvlstorageblocks.forge.components.interfaces;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;

public interface NVL_Interface_Tickable_BlockEntity {
    void tick();

    /**
     * Helper method for creating BlockEntity tickers.
     * @param level the level
     * @return a ticker that calls tick() on tickable block entities, or null on the client side.
     */
    static <T extends BlockEntity> BlockEntityTicker<T> getTickerHelper(Level level) {
        // No ticker on the client. Block entities that do not implement this interface are skipped
        // without error.
        return level.isClientSide ? null : (world, pos, state, blockEntity) -> {
            if (blockEntity instanceof NVL_Interface_Tickable_BlockEntity tickableBlockEntity) {
                tickableBlockEntity.tick();
            }
        };
    }
}
