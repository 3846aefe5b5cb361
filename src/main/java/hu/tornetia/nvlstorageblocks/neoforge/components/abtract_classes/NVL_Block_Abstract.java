package hu.tornetia.nvlstorageblocks.neoforge.components.abtract_classes;

import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVL_Interface_Block_Event_Wrappers;
import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVL_Interface_Logger;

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

import org.jetbrains.annotations.NotNull;

/**
 * Our abstract block: connects the game's block hooks to the wrappers of
 * NVL_Interface_Block_Event_Wrappers. A wrapper's "no answer" (PASS, PASS_TO_DEFAULT_BLOCK_INTERACTION,
 * EXECUTE_SUPER_FLOAT) hands on to the game's own behaviour.
 */
public class NVL_Block_Abstract extends Block implements NVL_Interface_Logger, NVL_Interface_Block_Event_Wrappers {
    /**
     * Set to true by the constructor. Subclasses opt out by calling setRegisterCreativeTab(false)
     * after super().
     */
    private boolean regCreativeTab = false;

    public NVL_Block_Abstract(BlockBehaviour.Properties properties) {
        super(properties);
        setRegisterCreativeTab(true);
    }

    public void setRegisterCreativeTab(boolean newState) {
        regCreativeTab = newState;
    }

    public boolean getRegisterCreativeTab() {
        return regCreativeTab;
    }

    // Our hook in the block's removal: it runs while the block entity still exists, before the
    // game removes it (mined, exploded or replaced alike).
    @Override
    protected void onRemove(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState newState, boolean movedByPiston) {
        if (!state.is(newState.getBlock())) {
            onDestroyedEvent(state, level, pos);
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    // Our hook in right-click with an empty hand
    @Override
    protected @NotNull InteractionResult useWithoutItem(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull BlockHitResult hit) {
        InteractionResult r = onUseEvent(state, level, pos, player);
        if (r == InteractionResult.PASS) {
            r = super.useWithoutItem(state, level, pos, player, hit);
        }
        return r;
    }

    // Our hook in right-click with an item
    @Override
    protected @NotNull ItemInteractionResult useItemOn(@NotNull ItemStack stack, @NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        ItemInteractionResult r = onUseWithItemEvent(stack, state, level, pos, player, hand, hit);
        if (r == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION) {
            r = super.useItemOn(stack, state, level, pos, player, hand, hit);
        }
        return r;
    }

    // Our hook in getPlayerRelativeBlockHardness; -9000 means no custom value, use the default
    @Override
    public float getDestroyProgress(@NotNull BlockState state, @NotNull Player player, @NotNull BlockGetter level, @NotNull BlockPos pos) {
        float f = getDestroyProgressEvent(state, player, level, pos);
        return f == EXECUTE_SUPER_FLOAT ? super.getDestroyProgress(state, player, level, pos) : f;
    }

    // Our hook in NeoForge's explosion resistance; -9000 means no custom value, use the default
    @Override
    public float getExplosionResistance(@NotNull BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull Explosion explosion) {
        float f = getExplosionResistanceEvent(state, level, pos, explosion);
        return f == EXECUTE_SUPER_FLOAT ? super.getExplosionResistance(state, level, pos, explosion) : f;
    }
}
