// Stand-in for Minecraft's BlockGetter (Mojang names): reads blocks and block entities (with Forge's
// getExistingBlockEntity, from IForgeBlockGetter).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public interface BlockGetter extends net.minecraftforge.common.extensions.IForgeBlockGetter {
    @Nullable BlockEntity getBlockEntity(BlockPos pos);

    BlockState getBlockState(BlockPos pos);
}
