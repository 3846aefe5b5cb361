package hu.tornetia.nvlstorageblocks.forge.components.blockEntities;

import hu.tornetia.nvlstorageblocks.forge.components.interfaces.NVL_Interface_Block_Entity_Event_Wrappers;
import hu.tornetia.nvlstorageblocks.forge.components.interfaces.NVL_Interface_Logger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class NVL_Block_Entity extends BlockEntity implements NVL_Interface_Logger, NVL_Interface_Block_Entity_Event_Wrappers {

    public NVL_Block_Entity(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
        super(pType, pPos, pBlockState);
    }

    /**
     * The prefix is "X" when there is no level. Otherwise it is "C" or "S" plus the packed
     * position.
     */
    protected void logSided(String msg) {
        String s = "X";
        if (this.f_58857_ != null) s = (this.f_58857_.f_46443_ ? "C" : "S") + " [" + this.f_58858_.m_123344_() + "]";
        logLine(s + ":" + msg);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag pTag) {
        // super runs first, so subclass data is applied on top of the base state.
        super.m_142466_(pTag);
        LoadFromNBT(pTag);
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag pTag) {
        super.m_183515_(pTag);
        SaveToNBT(pTag);
    }

    @NotNull
    @Override
    public CompoundTag m_5995_() {
        // Adds the same fields SaveToNBT writes, so this tag and the saved data share one layout.
        CompoundTag tag = super.m_5995_();
        SaveToNBT(tag);
        return tag;
    }

}
