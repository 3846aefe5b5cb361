// Stand-in for Forge's net.minecraftforge.common.extensions.IForgeBlockGetter, which every block getter
// (level) implements: reads a block entity without creating one.
package net.minecraftforge.common.extensions;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface IForgeBlockGetter {
    BlockEntity getBlockEntity(BlockPos pos);

    default BlockEntity getExistingBlockEntity(BlockPos pos) {
        return getBlockEntity(pos);
    }
}
