/*
 * Block for the receiving end of a sender and receiver pair. It creates a SIR_BlockEntity, and
 * when used it plays a sound and opens that entity's menu. When destroyed, it releases a forced
 * chunk at its own position. That chunk is the one SIS_BlockEntity force-loads, because a sender's
 * target is a receiver's position.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.sir;

import hu.tornetia.nvlstorageblocks.forge.components.abstract_classes.NVL_Block_With_Entity;
import hu.tornetia.nvlstorageblocks.forge.components.helpers.NVL_Helper_World;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Sound_Registry;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.extensions.IForgeServerPlayer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SIR_Block extends NVL_Block_With_Entity {
    public SIR_Block(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public InteractionResult onUseEvent(BlockState state, Level level, BlockPos pos, Player pPlayer) {
        // This runs only on the server, and only when a SIR_BlockEntity exists at pos. The null
        // player in playSeededSound leaves no listener excluded. openMenu also writes pos into the
        // data sent with the menu-open packet.
        if (!level.isClientSide() && level.getExistingBlockEntity(pos) instanceof SIR_BlockEntity sir_be) {
            level.playSeededSound(null,
                    pos.getX(),pos.getY(),pos.getZ(),
                    Sound_Registry.NANO_OPEN.get(), SoundSource.BLOCKS,
                    0.5f,1f,0);
            ((IForgeServerPlayer)pPlayer).openMenu(sir_be,pos);
        }
        // CONSUME is returned on both sides, even when no entity was found, so the use counts as
        // handled in every case.
        return InteractionResult.CONSUME;
    }
    @Nullable
    @Override
    public BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new SIR_BlockEntity(pos,state);
    }

    @Override
    public void onDestroyedEvent(BlockState state, Level level, BlockPos pos) {
        // The cast to ServerLevel relies on the isClientSide check before it. The chunk release
        // runs before the base handling in super.
        if ( (level!=null) && (!level.isClientSide) ){NVL_Helper_World.forceChunk((ServerLevel) level, pos, false);}
        super.onDestroyedEvent(state,level,pos);
    }
}
