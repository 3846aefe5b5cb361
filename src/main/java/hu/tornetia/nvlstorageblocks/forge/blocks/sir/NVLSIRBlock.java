/*
 * Defines the receiver block. A right-click on the server plays the open sound and opens the menu
 * of its NVLSIRBlockEntity, and newBlockEntity gives each placed block a fresh entity. The client
 * side only returns success.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.sir;

import hu.tornetia.nvlstorageblocks.forge.Setup.NVLSoundRegistry;
import hu.tornetia.nvlstorageblocks.forge.components.base_classes.NVLBlockContainer;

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
import net.minecraftforge.common.extensions.IForgeServerPlayer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLSIRBlock extends NVLBlockContainer {

    public NVLSIRBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    protected @NotNull InteractionResult useWithoutItem(@NotNull BlockState pState, @NotNull Level level, @NotNull BlockPos pos,
                                                        @NotNull Player player, @NotNull BlockHitResult pHitResult) {
        // Only the server opens the menu. The client falls through to the shared SUCCESS result.
        if (!level.isClientSide()) {
            @Nullable BlockEntity be = level.getBlockEntity(pos);
            if (be instanceof NVLSIRBlockEntity cbe) {
                // The instanceof check guards the cast to IForgeServerPlayer below. Any other kind
                // of Player gets neither the sound nor the menu.
                if (player instanceof ServerPlayer) {
                    // A null player sends the sound to every nearby listener, the clicker
                    // included: volume 0.5, pitch 2.0, fixed seed 0.
                    level.playSeededSound(null, pos.getX(), pos.getY(), pos.getZ(), NVLSoundRegistry.NANO_OPEN.get(), SoundSource.BLOCKS, 0.5F, 2.0F, 0L);
                    ((IForgeServerPlayer) player).openMenu(cbe, pos);
                }
            }
        }
        @NotNull InteractionResult r = InteractionResult.SUCCESS;
        return r;
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new NVLSIRBlockEntity(pos, state);
    }

}
