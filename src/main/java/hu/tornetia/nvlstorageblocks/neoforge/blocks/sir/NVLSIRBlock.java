/*
 * Block for the receiving end: it creates an NVLSIRBlockEntity as its block entity and opens that
 * entity's menu when a player uses the block with an empty hand. On the server it looks up the
 * entity at the clicked position, plays the open sound and passes the entity to openMenu, which
 * builds the screen's menu through the entity's createMenu. The client does nothing but still
 * returns SUCCESS.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.sir;

import hu.tornetia.nvlstorageblocks.neoforge.Setup.NVLSoundRegistry;
import hu.tornetia.nvlstorageblocks.neoforge.components.base_classes.NVLBlockContainer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLSIRBlock extends NVLBlockContainer {
    public NVLSIRBlock(BlockBehaviour.Properties props){
        super(props);
    }

    @Override
    protected @NotNull InteractionResult useWithoutItem(@NotNull BlockState pState, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player,@NotNull BlockHitResult pHitResult) {
        if(!level.isClientSide()){
            BlockEntity be= level.getBlockEntity(pos);
            if(be instanceof NVLSIRBlockEntity cbe){
                // The menu is opened only for a ServerPlayer. The sound plays first, and with a
                // null player argument it goes to every listener in range, including the one who
                // clicked.
                if (player instanceof ServerPlayer){
                    level.playSeededSound(null,pos.getX(),pos.getY(), pos.getZ(), NVLSoundRegistry.NANO_OPEN.get(), SoundSource.BLOCKS, 0.5f, 2.0f, 0);
                    player.openMenu(cbe,pos);
                }
            }
        }
        var r= InteractionResult.SUCCESS;
        return r;
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        // Each placed block gets a fresh entity, which builds and clears its own 19-slot inventory
        // in its constructor.
        return new NVLSIRBlockEntity(pos,state);
    }
}
