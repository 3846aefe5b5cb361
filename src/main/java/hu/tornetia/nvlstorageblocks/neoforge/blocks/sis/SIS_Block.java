/*
 * Block for the sending end: it creates an SIS_BlockEntity, opens its menu with a sound when used
 * on the server, and supplies a ticker through NVL_Interface_Tickable_BlockEntity so the entity's
 * tick can run transfers. When destroyed on the server it unforces the chunk at the entity's
 * stored target, the chunk that SIS_BlockEntity forces while sending, and then calls the
 * superclass.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.sis;

import hu.tornetia.nvlstorageblocks.neoforge.components.abtract_classes.NVL_Block_With_Entity_Abstract;
import hu.tornetia.nvlstorageblocks.neoforge.components.helpers.NVL_Helper_World;
import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVL_Interface_Tickable_BlockEntity;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.Sound_Registry;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SIS_Block extends NVL_Block_With_Entity_Abstract {
    public SIS_Block(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public InteractionResult onUseEvent(BlockState state, Level level, BlockPos pos, Player pPlayer) {
        // Sound and menu are handled only on the server; the client just returns the result.
        if (!level.isClientSide()) {
            if (level.getBlockEntity(pos) instanceof SIS_BlockEntity sis_be) {
                level.playSeededSound(null, pos.getX(), pos.getY(), pos.getZ(),
                        Sound_Registry.NANO_OPEN.get(), SoundSource.BLOCKS, 0.5f, 2f, 0);
                pPlayer.openMenu(sis_be, pos);
            }
        }
        // CONSUME is returned on both sides whether or not the block entity was found.
        return InteractionResult.CONSUME;
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new SIS_BlockEntity(pos, state);
    }

    @Override
    public void onDestroyedEvent(BlockState state, Level level, BlockPos pos) {
        // Releases the chunk this sender forced at its target, before super drops the contents.
        if (level != null && !level.isClientSide && level.getBlockEntity(pos) instanceof SIS_BlockEntity sis_be
                && sis_be.getTarget() != null) {
            // The null test on getTarget covers a sender that never had a target set or loaded;
            // the ServerLevel cast rests on the isClientSide check.
            NVL_Helper_World.forceChunk((ServerLevel) level, sis_be.getTarget(), false);
        }
        super.onDestroyedEvent(state, level, pos);
    }

    @Override
    public @Nullable <T extends BlockEntity> BlockEntityTicker<T> getTicker(@NotNull Level level, @NotNull BlockState pState, @NotNull BlockEntityType<T> pBlockEntityType) {
        // The helper receives only the level; SIS_BlockEntity.tick itself also returns early on
        // the client.
        return NVL_Interface_Tickable_BlockEntity.getTickerHelper(level);
    }
}
