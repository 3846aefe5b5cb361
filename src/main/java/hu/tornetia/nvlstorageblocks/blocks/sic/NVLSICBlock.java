/*
 * Defines a storage block that opens its block entity's menu on the server when used with an empty
 * hand, and cannot be broken unless its inventory is empty. useWithoutItem opens the
 * NVLSICBlockEntity found at the clicked position. getDestroyProgress reads that entity's isEmpty
 * state to decide whether mining makes progress.
 */
package hu.tornetia.nvlstorageblocks.blocks.sic;

import hu.tornetia.nvlstorageblocks.Setup.NVLSoundRegistry;
import hu.tornetia.nvlstorageblocks.components.base_classes.NVLBlockContainer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLSICBlock extends NVLBlockContainer {
    public NVLSICBlock(BlockBehaviour.Properties props) {
        super(props);
        // Set after super(props), so it overrides any value the parent constructor assigned.
        RESISTANCE_WHEN_NOT_EMPTY = 1000f;
    }

    @NotNull
    @Override
    protected InteractionResult useWithoutItem(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull BlockHitResult hitResult) {

        // Only the server plays the sound and opens the menu. The sound plays even when no
        // matching block entity is found, and the client also returns SUCCESS.
        if (!level.isClientSide()) {
            level.playSeededSound(null, (double) pos.getX(), (double) pos.getY(), (double) pos.getZ(), NVLSoundRegistry.NANO_OPEN.get(), SoundSource.BLOCKS, 0.5f, 1.0f, 0L);
            BlockEntity bce = level.getExistingBlockEntity(pos);
            if (bce instanceof NVLSICBlockEntity sicbe) {
                if (player instanceof ServerPlayer serverPlayer) {
                    serverPlayer.openMenu(sicbe, pos);
                }
            }

        }

        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState blockState) {
        return new NVLSICBlockEntity(pos, blockState);
    }

    @Override
    public float getDestroyProgress(@NotNull BlockState state, @NotNull Player player, BlockGetter level, @NotNull BlockPos pos) {
        // Starts at zero, which means mining makes no progress. The normal rate is used only when
        // a NVLSICBlockEntity is present and empty, so a filled chest or a missing entity cannot
        // be broken.
        float result = 0;
        BlockEntity be = level.getExistingBlockEntity(pos);
        if ((be instanceof NVLSICBlockEntity) && ((NVLSICBlockEntity) be).isEmpty()) result = super.getDestroyProgress(state, player, level, pos);
        return result;
    }
}
