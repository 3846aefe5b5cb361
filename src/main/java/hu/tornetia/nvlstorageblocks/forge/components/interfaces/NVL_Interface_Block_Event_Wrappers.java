/*
 * Declares optional block event hooks with neutral defaults: destruction does nothing, the two use
 * hooks pass, and the two float queries return a shared marker instead of a real value.
 * Implementers override only the events they handle and leave the rest as they are.
 */
package hu.tornetia.nvlstorageblocks.forge.components.interfaces;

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

public interface NVL_Interface_Block_Event_Wrappers
{
    /**
     * Marker returned by both float defaults, so a caller can compare a result against this
     * constant to tell that the hook was not overridden.
     */
    float EXECUTE_SUPER_FLOAT = -9000f;
    
    default void onDestroyedEvent(BlockState pState, Level pLevel, BlockPos pPos)
    {
    }
    
    default InteractionResult onUseEvent(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer)
    {
        return InteractionResult.PASS;
    }
    
    default ItemInteractionResult onUseWithItemEvent(ItemStack pStack, BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHitResult)
    {
        // Lets the game carry on to the interaction without an item instead of taking the click
        // here.
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }
    
    default float getExplosionResistanceEvent(BlockState blockState, BlockGetter blockGetter, BlockPos pos, Explosion explosion)
    {
        return EXECUTE_SUPER_FLOAT;
    }
    
    default float getDestroyProgressEvent(BlockState pState, Player pPlayer, BlockGetter pLevel, BlockPos pPos)
    {
        return EXECUTE_SUPER_FLOAT;
    }
}
