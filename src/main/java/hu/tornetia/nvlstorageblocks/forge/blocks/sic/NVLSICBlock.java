/*
 * Stores items in a single-page inventory block entity. A right-click on the server plays an
 * opening sound and opens the entity's menu, and mining only progresses while the entity is empty.
 * newBlockEntity creates the entity, and the other two methods act only when the entity found at
 * pos is an NVLSICBlockEntity.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.sic;

import hu.tornetia.nvlstorageblocks.forge.Setup.NVLSoundRegistry;
import hu.tornetia.nvlstorageblocks.forge.components.base_classes.NVLBlockContainer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.extensions.IForgeServerPlayer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLSICBlock extends NVLBlockContainer {

    public NVLSICBlock(Properties props) {
        super(props);
        // Sets the inherited RESISTANCE_WHEN_NOT_EMPTY to 1000; the ASIC block uses 1500.
        this.RESISTANCE_WHEN_NOT_EMPTY = 1000f;
    }

    @Override
    @NotNull
    protected InteractionResult useWithoutItem(@NotNull BlockState pState, Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull BlockHitResult pHitResult) {
        // Client calls skip the sound and menu but still return SUCCESS.
        if (!level.isClientSide()) {
            // play sound.
            level.playSeededSound(null,
                    pos.getX(), pos.getY(), pos.getZ(),
                    NVLSoundRegistry.NANO_OPEN.get(), SoundSource.BLOCKS, 0.5f, 1.0f, 0);
            // The Forge getExistingBlockEntity only returns an entity that already exists and does
            // not create one.
            BlockEntity be = level.getExistingBlockEntity(pos);
            if (be instanceof NVLSICBlockEntity cbe) {
                // The Forge openMenu overload sends pos to the client as extra data.
                if (player instanceof ServerPlayer) {
                    ((IForgeServerPlayer) player).openMenu(cbe, pos);
                }
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    @Nullable
    public BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new NVLSICBlockEntity(pos, state);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // We need to override this, and call 0 progress for not empty instances
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public float getDestroyProgress(@NotNull BlockState state, @NotNull Player player, BlockGetter level, @NotNull BlockPos pos) {
        // 0 per tick means a missing or non-empty entity makes the block unbreakable by mining.
        float f = 0f;
        BlockEntity be = level.getExistingBlockEntity(pos);
        // Only an empty SIC entity uses the normal progress calculation.
        if (be instanceof NVLSICBlockEntity && ((NVLSICBlockEntity)be).isEmpty()){
            f = super.getDestroyProgress(state, player, level, pos);
        }
        return f;
    }

}
