/*
 * Base for blocks that own an inventory block entity. Destroying the block spills the entity's
 * drop slots, and explosion resistance is chosen by whether that inventory holds anything. Both
 * resistance values start at 5, so the choice only matters once a subclass sets them apart.
 */
package hu.tornetia.nvlstorageblocks.neoforge.components.abtract_classes;

import hu.tornetia.nvlstorageblocks.neoforge.components.block_entities.NVL_BlockEntity_With_Inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public abstract class NVL_Block_With_Entity_Abstract extends NVL_Block_Abstract implements EntityBlock {
    protected float RESISTANCE_WHEN_NOT_EMPTY = 5.F;
    protected float RESISTANCE_WHEN_EMPTY = 5.F;

    public NVL_Block_With_Entity_Abstract(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void onDestroyedEvent(BlockState state, Level pLevel, BlockPos pPos) {
        if ((pLevel != null) && pLevel.getBlockEntity(pPos) instanceof NVL_BlockEntity_With_Inventory be) {
            be.drops();
        }
    }

    @Override
    public float getExplosionResistanceEvent(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) {
        // No block entity, a block entity of another type, or an empty inventory all give
        // RESISTANCE_WHEN_EMPTY.
        return (level.getBlockEntity(pos) instanceof NVL_BlockEntity_With_Inventory be && !be.isEmpty()
                ? RESISTANCE_WHEN_NOT_EMPTY : RESISTANCE_WHEN_EMPTY);
    }
}
