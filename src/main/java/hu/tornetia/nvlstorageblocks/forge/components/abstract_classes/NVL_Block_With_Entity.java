/*
 * Base for blocks backed by a block entity, whose explosion resistance depends on whether that
 * entity's inventory holds anything, and whose inventory drops run when the block is destroyed.
 * Subclasses can change the two protected resistance values.
 */
package hu.tornetia.nvlstorageblocks.forge.components.abstract_classes;

import hu.tornetia.nvlstorageblocks.forge.components.block_entities.NVL_BlockEntity_Inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public abstract class NVL_Block_With_Entity extends NVL_Block_Abstract implements EntityBlock {
    protected float RESISTANCE_WHEN_NOT_EMPTY = 5f;
    protected float RESISTANCE_WHEN_EMPTY = 5f;

    public NVL_Block_With_Entity(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public float getExplosionResistanceEvent(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) {
        // Falls back to the empty value when there is no inventory block entity at pos.
        float f = RESISTANCE_WHEN_EMPTY;
        if (level.getBlockEntity(pos) instanceof NVL_BlockEntity_Inventory be) {
            if (!be.isEmpty()) f = RESISTANCE_WHEN_NOT_EMPTY;
        }
        return f;
    }

    @Override
    public void onDestroyedEvent(BlockState state, Level level, BlockPos pos) {
        // getExistingBlockEntity is used so that only an entity already present at pos has its
        // items dropped.
        if (level != null && level.getExistingBlockEntity(pos) instanceof NVL_BlockEntity_Inventory be) {
            be.drops();
        }
    }
}
