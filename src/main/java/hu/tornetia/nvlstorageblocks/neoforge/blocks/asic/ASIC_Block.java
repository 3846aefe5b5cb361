/*
 * Block for the ten-page storage. Using it on the server plays the open sound and opens the block
 * entity's menu, and while the block entity holds items the block cannot be mined.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.asic;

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

public class ASIC_Block extends NVL_Block_With_Entity_Abstract
{

  public ASIC_Block(BlockBehaviour.Properties props)
  {
    super(props);
    // Resistance the parent class applies while the block is not empty, higher than the
    // single-page block's 1000.
    RESISTANCE_WHEN_NOT_EMPTY = 1500;
  }

  @Override
  public InteractionResult onUseEvent(BlockState state, Level level, BlockPos pos, Player pPlayer)
  {
    // The menu and sound run only on the server, while the client side just returns CONSUME below.
    if (!level.isClientSide() && level.getBlockEntity(pos) instanceof ASIC_BlockEntity asic_be)
    {
      // A null player sends the sound to every nearby player including the user, at volume 0.5 and
      // pitch 2.
      level.playSeededSound(null, pos.getX(), pos.getY(), pos.getZ(), Sound_Registry.NANO_OPEN.get(), SoundSource.BLOCKS, 0.5f, 2, 0);
      pPlayer.openMenu(asic_be, pos);
    }
    return InteractionResult.CONSUME;
  }

  @Nullable
  @Override
  public BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state)
  {
    return new ASIC_BlockEntity(pos, state);
  }

  // A non-empty block cannot be broken
  @Override
  public float getDestroyProgressEvent(BlockState pState, Player pPlayer, BlockGetter pLevel, BlockPos pPos)
  {
    // Zero progress means each hit adds nothing, while an empty block or a missing entity falls
    // back to the parent's normal break speed.
    return (pLevel.getBlockEntity(pPos) instanceof ASIC_BlockEntity be && !be.isEmpty()) ? 0f : super.getDestroyProgressEvent(pState, pPlayer, pLevel, pPos);
  }
}
