/*
 * Block for the receiving end of a transfer: it creates an SIR_BlockEntity, opens that entity's
 * menu with a sound when used on the server, and on destruction releases the forced chunk at its
 * own position before handing over to the superclass.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.sir;

import hu.tornetia.nvlstorageblocks.neoforge.components.abtract_classes.NVL_Block_With_Entity_Abstract;
import hu.tornetia.nvlstorageblocks.neoforge.components.helpers.NVL_Helper_World;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.Sound_Registry;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SIR_Block extends NVL_Block_With_Entity_Abstract {
    public SIR_Block(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public InteractionResult onUseEvent(BlockState state, Level level, BlockPos pos, Player pPlayer) {
        // Only the server plays the sound and opens the menu; the client does nothing but return
        // the same result.
        if (!level.isClientSide()) {
            if (level.getBlockEntity(pos) instanceof SIR_BlockEntity sir_be) {
                level.playSeededSound(null, pos.getX(), pos.getY(), pos.getZ(),
                        Sound_Registry.NANO_OPEN.get(), SoundSource.BLOCKS, 0.5f, 2f, 0);
                pPlayer.openMenu(sir_be, pos);
            }
        }
        // CONSUME is returned on both sides, even when no SIR_BlockEntity is found at pos.
        return InteractionResult.CONSUME;
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new SIR_BlockEntity(pos, state);
    }

    @Override
    public void onDestroyedEvent(BlockState state, Level level, BlockPos pos) {
        if (level != null) {
            if (!level.isClientSide) {
                // A sender forces the chunk at its target, which is this receiver's position, so
                // breaking the receiver unforces it; the ServerLevel cast relies on the
                // client-side check above.
                NVL_Helper_World.forceChunk((ServerLevel) level, pos, false);
            }
        }
        super.onDestroyedEvent(state, level, pos);
    }
}
