/*
 * Defines the sender block. A right-click on the server plays the open sound and opens the menu of
 * its NVLSISBlockEntity, and newBlockEntity creates that entity. getTicker hooks the entity into
 * world ticks so it can move items to its target. The client side only returns success.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.sis;

import hu.tornetia.nvlstorageblocks.forge.Setup.NVLSoundRegistry;
import hu.tornetia.nvlstorageblocks.forge.components.base_classes.NVLBlockContainer;
import hu.tornetia.nvlstorageblocks.forge.components.interfaces.NVLInterfaceTickabeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.extensions.IForgeServerPlayer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLSISBlock extends NVLBlockContainer {

    public NVLSISBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    protected @NotNull InteractionResult useWithoutItem(@NotNull BlockState pState, Level level, @NotNull BlockPos pos,
                                                        @NotNull Player player, @NotNull BlockHitResult pHitResult) {
        // Only the server opens the menu. The client falls through to SUCCESS.
        if (!level.isClientSide()) {
            @Nullable BlockEntity be = level.getBlockEntity(pos);
            // openMenu(cbe, pos) also writes pos into the opening data, so the client-side menu
            // can find this block entity.
            if (be instanceof NVLSISBlockEntity cbe) {
                // The same sound as the receiver: a null player sends it to all nearby listeners,
                // at volume 0.5, pitch 2.0 and seed 0.
                level.playSeededSound(null, pos.getX(), pos.getY(), pos.getZ(), NVLSoundRegistry.NANO_OPEN.get(), SoundSource.BLOCKS, 0.5F, 2.0F, 0L);
                ((IForgeServerPlayer) player).openMenu(cbe, pos);
            }
        }
        @NotNull InteractionResult r = InteractionResult.SUCCESS;
        return r;
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new NVLSISBlockEntity(pos, state);
    }

    /**
     * The shared helper picks the ticker from the level alone; pBlockEntityType is not consulted.
     */
    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(@NotNull Level level, @NotNull BlockState pState, @NotNull BlockEntityType<T> pBlockEntityType) {
        return NVLInterfaceTickabeBlockEntity.getTickerHelper(level);
    }

}
