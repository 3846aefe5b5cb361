/*
 * Block for the sending end: it creates an NVLSISBlockEntity, opens that entity's menu on a
 * server-side empty-hand use, and supplies a ticker. getTicker returns whatever
 * NVLInterfaceTickabeBlockEntity.getTickerHelper gives for the level, without passing on the
 * requested block entity type. The entity's tick method is where the timed item transfer to the
 * receiver happens.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.sis;

import hu.tornetia.nvlstorageblocks.neoforge.Setup.NVLSoundRegistry;
import hu.tornetia.nvlstorageblocks.neoforge.components.base_classes.NVLBlockContainer;
import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVLInterfaceTickabeBlockEntity;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLSISBlock extends NVLBlockContainer {
    public NVLSISBlock(BlockBehaviour.Properties props){
        super(props);
    }

    @Override
    protected @NotNull InteractionResult useWithoutItem(@NotNull BlockState pState, Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull BlockHitResult pHitResult) {
        // The interaction runs only on the server, and the client just returns SUCCESS. Unlike the
        // receiver block, this one has no ServerPlayer check before openMenu.
        if(!level.isClientSide()){
            BlockEntity be= level.getBlockEntity(pos);
            if(be instanceof NVLSISBlockEntity cbe){
                level.playSeededSound(null,pos.getX(),pos.getY(), pos.getZ(), NVLSoundRegistry.NANO_OPEN.get(), SoundSource.BLOCKS, 0.5f, 2.0f, 0);
                player.openMenu(cbe,pos);
            }
        }
        var r= InteractionResult.SUCCESS;
        return r;
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        // Each placed block gets a fresh entity with a cleared 20-slot inventory and no target.
        return new NVLSISBlockEntity(pos,state);
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(@NotNull Level level, @NotNull BlockState pState, @NotNull BlockEntityType<T> pBlockEntityType) {
        return NVLInterfaceTickabeBlockEntity.getTickerHelper(level);
    }
}
