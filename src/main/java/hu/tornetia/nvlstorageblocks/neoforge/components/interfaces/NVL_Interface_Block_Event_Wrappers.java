/*
 * Optional hooks a block can implement for destruction, use, use with an item, explosion
 * resistance and destroy progress. The defaults keep normal behaviour: use passes, use with an
 * item passes to the default block interaction, and both float hooks return EXECUTE_SUPER_FLOAT.
 */
package hu.tornetia.nvlstorageblocks.neoforge.components.interfaces;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public interface NVL_Interface_Block_Event_Wrappers {

    /**
     * Sentinel the float hooks return when they supply no value of their own; an implementation
     * that returns a real resistance or progress must not use this number.
     */
    float EXECUTE_SUPER_FLOAT = -9000.0F;
    default void onDestroyedEvent(BlockState pState, Level pLevel, BlockPos pPos){

    }

    default InteractionResult onUseEvent(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer){
        return InteractionResult.PASS;
    }

    default ItemInteractionResult onUseWithItemEvent(ItemStack pStack, BlockState pState, Level pLevel,
                                                             BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHitResult){
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    default float getExplosionResistanceEvent(BlockState pState, BlockGetter pLevel, BlockPos pPos, Explosion pExplosion) {
        return EXECUTE_SUPER_FLOAT;
    }

    default float getDestroyProgressEvent(BlockState pState, Player pPlayer, BlockGetter pLevel, BlockPos pPos){
        return EXECUTE_SUPER_FLOAT;
    }
}
