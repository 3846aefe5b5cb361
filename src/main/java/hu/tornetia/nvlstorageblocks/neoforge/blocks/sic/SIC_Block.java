/*
 * Block for the single-page storage. Using it on the server plays the open sound and opens its
 * block entity's menu, and a block whose entity holds items cannot be mined.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.sic;

import hu.tornetia.nvlstorageblocks.neoforge.components.abtract_classes.NVL_Block_With_Entity_Abstract;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.Sound_Registry;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SIC_Block extends NVL_Block_With_Entity_Abstract
{
  public SIC_Block(BlockBehaviour.Properties props)
  {
    super(props);
    // Resistance the parent applies while items are stored, lower than the ten-page block's 1500.
    RESISTANCE_WHEN_NOT_EMPTY = 1000;
  }

  @Override
  public InteractionResult onUseEvent(BlockState state, Level level, BlockPos pos, Player pPlayer)
  {
    // Only the server opens the menu, and the client returns CONSUME without doing anything.
    if (!level.isClientSide() && level.getBlockEntity(pos) instanceof SIC_BlockEntity sic_be)
    {
      // The sound goes to all nearby players since the player argument is null, at volume 0.5 and
      // pitch 2.
      level.playSeededSound(null, pos.getX(), pos.getY(), pos.getZ(), Sound_Registry.NANO_OPEN.get(), SoundSource.BLOCKS, 0.5f, 2, 0);
      pPlayer.openMenu(sic_be, pos);
    }
    return InteractionResult.CONSUME;
  }

  @Nullable
  @Override
  public BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state)
  {
    return new SIC_BlockEntity(pos, state);
  }

  // A non-empty block cannot be broken
  @Override
  public float getDestroyProgressEvent(BlockState pState, Player pPlayer, BlockGetter pLevel, BlockPos pPos)
  {
    // Zero progress stops mining while not empty, and every other case uses the parent's speed.
    return (pLevel.getBlockEntity(pPos) instanceof SIC_BlockEntity be && !be.isEmpty()) ? 0f : super.getDestroyProgressEvent(pState, pPlayer, pLevel, pPos);
  }

}
