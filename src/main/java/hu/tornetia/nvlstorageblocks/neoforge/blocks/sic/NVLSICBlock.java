/*
 * Block for the single-page SIC storage: on the server a right click plays the open sound and
 * opens its NVLSICBlockEntity's menu. newBlockEntity creates that entity, and getDestroyProgress
 * holds mining at zero until the inventory is empty. It matches the ASIC block apart from a lower
 * resistance value and the entity type.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.sic;

import hu.tornetia.nvlstorageblocks.neoforge.Setup.NVLSoundRegistry;
import hu.tornetia.nvlstorageblocks.neoforge.components.base_classes.NVLBlockContainer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLSICBlock extends NVLBlockContainer {
    public NVLSICBlock(BlockBehaviour.Properties props) {
        super(props);
        // 1000 here versus 1500 on the ASIC block, written into the field inherited from the base
        // class.
        RESISTANCE_WHEN_NOT_EMPTY = 1000f;
    }

    @Override
    protected @NotNull InteractionResult useWithoutItem(@NotNull BlockState pState, Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull BlockHitResult pHitResult) {
        if (!(level).isClientSide()) {
            // Passing null as the player plays the sound to every nearby player, the clicker
            // included.
            level.playSeededSound(
                null, pos.getX(), pos.getY(), pos.getZ(),
                NVLSoundRegistry.NANO_OPEN.get(), SoundSource.BLOCKS, 0.5f, 1.0f, 0);
            BlockEntity be = level.getBlockEntity(pos);
            if (be instanceof NVLSICBlockEntity cbe && player instanceof ServerPlayer) {
                player.openMenu(cbe, pos);
            }
        }
        // SUCCESS is also returned on the client, where nothing else happens.
        InteractionResult r = InteractionResult.SUCCESS;
        return r;
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new NVLSICBlockEntity(pos, state);
    }

    @Override
    public float getDestroyProgress(@NotNull BlockState state, @NotNull Player player, BlockGetter level, @NotNull BlockPos pos) {
        // Defaults to 0: if the entity at pos is not a SIC entity or is not empty, the block
        // cannot be broken by mining; an empty one gets the normal progress from super.
        float f = 0;
        BlockEntity be = level.getBlockEntity(pos);
        if (be instanceof NVLSICBlockEntity) {
            if(((NVLSICBlockEntity) be).isEmpty()){
                f = super.getDestroyProgress(state, player, level, pos);
            }
        }
        return f;
    }
}
