/*
 * Base block that sends the use, use-with-item, mining-progress, explosion-resistance and removal
 * callbacks to the matching hooks of NVL_Interface_Block_Event_Wrappers, and keeps a per-block
 * flag for creative-tab listing. The first four return the hook's result unless it is the
 * fall-back value; in that case the parent result is computed and returned instead. Removal runs
 * its hook only when the block itself changes, and always finishes with the parent handling.
 */
package hu.tornetia.nvlstorageblocks.forge.components.abstract_classes;

import hu.tornetia.nvlstorageblocks.forge.components.interfaces.NVL_Interface_Block_Event_Wrappers;
import hu.tornetia.nvlstorageblocks.forge.components.interfaces.NVL_Interface_Logger;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Our abstract block: routes the game's block calls to the hooks of
 * NVL_Interface_Block_Event_Wrappers. A hook result of PASS, PASS_TO_DEFAULT_BLOCK_INTERACTION or
 * EXECUTE_SUPER_FLOAT hands the call to the default handling.
 */
public class NVL_Block_Abstract extends Block implements NVL_Interface_Logger, NVL_Interface_Block_Event_Wrappers {
    /**
     * Set to true by the constructor. Subclasses opt out by calling setRegisterCreativeTab(false)
     * after super().
     */
    private boolean regCreativeTab = false;

    public NVL_Block_Abstract(BlockBehaviour.Properties props) {
        super(props);
        setRegisterCreativeTab(true);
    }

    public void setRegisterCreativeTab(boolean newState) {
        regCreativeTab = newState;
    }

    public boolean getRegisterCreativeTab() {
        return regCreativeTab;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The hook gets no hit result, so it can decide only from state, level, position and
        // player.
        InteractionResult r = onUseEvent(state, level, pos, player);
        // Any other result, such as SUCCESS or FAIL, is returned without running the default
        // handling.
        if (r == InteractionResult.PASS) {
            r = super.useWithoutItem(state, level, pos, player, hit);
        }
        return r;
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemInteractionResult r = onUseWithItemEvent(stack, state, level, pos, player, hand, hit);
        // Results other than PASS_TO_DEFAULT_BLOCK_INTERACTION, including
        // SKIP_DEFAULT_BLOCK_INTERACTION, go back to the game as the hook gave them.
        if (r == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION) {
            r = super.useItemOn(stack, state, level, pos, player, hand, hit);
        }
        return r;
    }

    @Override
    public float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        float f = getDestroyProgressEvent(state, player, level, pos);
        // Compared with ==, so only the exact sentinel value falls back. Any other float, 0
        // included, becomes the mining progress.
        if (f == EXECUTE_SUPER_FLOAT) {
            f = super.getDestroyProgress(state, player, level, pos);
        }
        return f;
    }

    @Override
    public float getExplosionResistance(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) {
        float f = getExplosionResistanceEvent(state, level, pos, explosion);
        // Same rule as mining progress: any other float, 0 included, is used as the resistance
        // instead of the value from the block's properties.
        if (f == EXECUTE_SUPER_FLOAT) {
            f = super.getExplosionResistance(state, level, pos, explosion);
        }
        return f;
    }

    /**
     * Runs the hook while the block entity still exists, whether the block is mined, blown up or
     * replaced, but not when only its state changes.
     */
    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (!state.is(newState.getBlock())) {
            onDestroyedEvent(state, level, pos);
        }
        // Runs on every removal call, including state-only changes that skip the hook.
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
