/*
 * Block for the ASIC storage: on the server a right click plays the open sound and opens the menu
 * of its NVLASICBlockEntity. Each placed block gets a fresh entity, and mining makes no progress
 * while that entity holds items.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.asic;

import hu.tornetia.nvlstorageblocks.neoforge.Setup.NVLSoundRegistry;
import hu.tornetia.nvlstorageblocks.neoforge.components.base_classes.NVLBlockContainer;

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

public class NVLASICBlock extends NVLBlockContainer {
    public NVLASICBlock(BlockBehaviour.Properties props) {
        super(props);
        // Overwrites the inherited resistance value for this block type: 1500 here, against 1000
        // on the SIC block.
        RESISTANCE_WHEN_NOT_EMPTY = 1500f;
    }

    @Override
    protected @NotNull InteractionResult useWithoutItem(@NotNull BlockState pState, Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull BlockHitResult pHitResult) {
        // Sound and menu are server-only; the client just returns SUCCESS, so both sides report
        // the click as handled.
        if (!(level).isClientSide()) {
            level.playSeededSound(
                null, pos.getX(), pos.getY(), pos.getZ(),
                NVLSoundRegistry.NANO_OPEN.get(), SoundSource.BLOCKS, 0.5f, 1.0f, 0);
            BlockEntity be = level.getBlockEntity(pos);
            // The pattern check skips a missing or foreign block entity; the position is passed
            // along as the menu's extra data.
            if (be instanceof NVLASICBlockEntity cbe && player instanceof ServerPlayer) {
                player.openMenu(cbe, pos);
            }
        }
        InteractionResult r = InteractionResult.SUCCESS;
        return r;
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new NVLASICBlockEntity(pos, state);
    }

    @Override
    public float getDestroyProgress(@NotNull BlockState state, @NotNull Player player, BlockGetter level, @NotNull BlockPos pos) {
        // Progress stays 0, so breaking never advances, unless the entity here is an ASIC entity
        // and empty; only then does the base rate apply.
        float f = 0;
        BlockEntity be = level.getBlockEntity(pos);
        if (be instanceof NVLASICBlockEntity) {
            if(((NVLASICBlockEntity) be).isEmpty()){
                f = super.getDestroyProgress(state, player, level, pos);
            }
        }
        return f;
    }
}
