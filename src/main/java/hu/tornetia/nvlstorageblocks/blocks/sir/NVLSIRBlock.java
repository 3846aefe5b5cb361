/*
 * Defines the block that opens the NVLSIRBlockEntity menu when used with an empty hand.
 * newBlockEntity supplies the entity that useWithoutItem looks up at the clicked position.
 */
package hu.tornetia.nvlstorageblocks.blocks.sir;

import hu.tornetia.nvlstorageblocks.Setup.NVLSoundRegistry;
import hu.tornetia.nvlstorageblocks.components.base_classes.NVLBlockContainer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLSIRBlock extends NVLBlockContainer {
    public NVLSIRBlock(BlockBehaviour.Properties props) {
        super(props);

    }

    @Override
    protected @NotNull InteractionResult useWithoutItem(@NotNull BlockState pState, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull BlockHitResult pHitResult) {
        // All work happens on the server, yet both sides return SUCCESS.
        if (!level.isClientSide()) {

            BlockEntity bce = level.getBlockEntity(pos);
            if (bce instanceof NVLSIRBlockEntity sirbe) {

                // Unlike the chest block, the open sound plays only when both a matching block
                // entity and a server player are found, so a missing entity gives no sound.
                if (player instanceof ServerPlayer serverPlayer) {
                    level.playSeededSound(null, (double) pos.getX(), (double) pos.getY(), (double) pos.getZ(), NVLSoundRegistry.NANO_OPEN.get(), SoundSource.BLOCKS, 0.5f, 1.0f, 0L);
                    serverPlayer.openMenu(sirbe, pos);
                }
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState blockState) {
        // Each placed block gets its own entity, with 18 storage slots and one tool slot.
        return new NVLSIRBlockEntity(pos, blockState);
    }

}
