/*
 * Base block entity that routes vanilla NBT loading, saving and the client update tag through the
 * LoadFromNBT and SaveToNBT hooks. It also offers a logger that prefixes each line with the side
 * and the position.
 */
package hu.tornetia.nvlstorageblocks.forge.components.block_entities;

import hu.tornetia.nvlstorageblocks.forge.components.interfaces.NVL_Interface_Block_Entity_Event_Wrappers;
import hu.tornetia.nvlstorageblocks.forge.components.interfaces.NVL_Interface_Logger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class NVL_BlockEntity extends BlockEntity implements NVL_Interface_Logger, NVL_Interface_Block_Entity_Event_Wrappers {

    public NVL_BlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
        super(pType, pPos, pBlockState);
    }

    /**
     * The prefix is "X" when there is no level. Otherwise it is "C" or "S" plus the
     * position as "x, y, z".
     */
    protected void logSided(String msg) {
        String s = "X";
        // Example: on the server at 10, 64, -5 the line reads "S [10, 64, -5]:msg".
        if (this.level != null) s = (this.level.isClientSide ? "C" : "S") + " [" + this.worldPosition.toShortString() + "]";
        logLine(s + ":" + msg);
    }

    @Override
    protected void loadAdditional(@NotNull CompoundTag pTag, @NotNull HolderLookup.Provider pRegistries) {
        // The superclass reads its own fields before LoadFromNBT runs, and LoadFromNBT must read
        // back the same keys that SaveToNBT writes.
        super.loadAdditional(pTag, pRegistries);
        LoadFromNBT(pTag, pRegistries);
    }

    @Override
    protected void saveAdditional(@NotNull CompoundTag pTag, @NotNull HolderLookup.Provider pRegistries) {
        super.saveAdditional(pTag, pRegistries);
        SaveToNBT(pTag, pRegistries);
    }

    @NotNull
    @Override
    public CompoundTag getUpdateTag(@NotNull HolderLookup.Provider pRegistries) {
        CompoundTag tag = super.getUpdateTag(pRegistries);
        // Writing the SaveToNBT data into the update tag means a client sync carries the same
        // subclass data as a save to disk.
        SaveToNBT(tag, pRegistries);
        return tag;
    }

}
