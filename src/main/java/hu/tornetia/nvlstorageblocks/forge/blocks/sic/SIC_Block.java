/*
 * Block for the single-page storage container. On the server, using it plays an opening sound and
 * opens the menu of the SIC_BlockEntity at that position. While that entity holds any item, mining
 * progress is forced to zero. The constructor sets the inherited RESISTANCE_WHEN_NOT_EMPTY to
 * 1000.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.sic;

import hu.tornetia.nvlstorageblocks.forge.components.abstract_classes.NVL_Block_With_Entity;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Sound_Registry;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.extensions.IForgeServerPlayer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SIC_Block extends NVL_Block_With_Entity {

    public SIC_Block(BlockBehaviour.Properties props) {
        super(props);
        RESISTANCE_WHEN_NOT_EMPTY = 1000f;
    }

    @Override
    public InteractionResult onUseEvent(BlockState state, Level level, BlockPos pos, Player pPlayer) {
        // Only the server opens the menu, and only if the block entity at pos exists and is a
        // SIC_BlockEntity; otherwise nothing happens.
        if (!level.isClientSide && level.getExistingBlockEntity(pos) instanceof SIC_BlockEntity sic_be) {
            level.playSeededSound(null, pos.getX(), pos.getY(), pos.getZ(), Sound_Registry.NANO_OPEN.get(), SoundSource.BLOCKS, 0.5f, 1.0f, 0);
            ((IForgeServerPlayer) pPlayer).openMenu(sic_be, pos);
        }
        // CONSUME is returned on both sides, even when no menu was opened.
        return InteractionResult.CONSUME;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new SIC_BlockEntity(pos, state);
    }

    @Override
    public float getDestroyProgressEvent(BlockState pState, Player pPlayer, BlockGetter pLevel, BlockPos pPos) {
        // A non-empty container gives 0 progress, so it can never be broken by mining. An empty
        // one, or a missing or foreign block entity, uses the superclass value.
        return pLevel.getExistingBlockEntity(pPos) instanceof SIC_BlockEntity sic_be && !sic_be.isEmpty() ? 0f : super.getDestroyProgressEvent(pState, pPlayer, pLevel, pPos);
    }

}
