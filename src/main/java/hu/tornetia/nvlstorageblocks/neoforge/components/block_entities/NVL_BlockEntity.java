package hu.tornetia.nvlstorageblocks.neoforge.components.block_entities;

import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVL_Interface_Block_Entity_Event_Wrappers;
import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVL_Interface_Logger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

/**
 * Base block entity that routes the inherited save, load and update-tag hooks through LoadFromNBT
 * and SaveToNBT, so subclasses override only those two.
 */
public class NVL_BlockEntity extends BlockEntity implements NVL_Interface_Logger,
        NVL_Interface_Block_Entity_Event_Wrappers {

    public NVL_BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Prefixes the message with X when level is null, otherwise C or S depending on the side.
     */
    protected void logSided(String msg) {
        logLine((level == null ? "X" : (level.isClientSide ? "C" : "S")) + ":" + msg);
    }

    @Override
    protected void loadAdditional(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider registries) {
        super.loadAdditional(tag, registries);
        LoadFromNBT(tag, registries);
    }

    @Override
    protected void saveAdditional(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider registries) {
        super.saveAdditional(tag, registries);
        SaveToNBT(tag, registries);
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(HolderLookup.@NotNull Provider registries) {
        // SaveToNBT runs here too, so the client copy gets the same data as the normal save.
        CompoundTag tag = super.getUpdateTag(registries);
        SaveToNBT(tag, registries);
        return tag;
    }
}
