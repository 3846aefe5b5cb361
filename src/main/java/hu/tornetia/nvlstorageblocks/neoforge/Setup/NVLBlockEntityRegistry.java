/*
 * Declares the mod's block entity types in a deferred register keyed by the mod id, one per
 * storage block. Each type is built lazily and ties its block entity constructor to the single
 * block held by the matching NVLBlockRegistry entry. Nothing is created until register attaches
 * the deferred register to an event bus.
 */
package hu.tornetia.nvlstorageblocks.neoforge.Setup;

import hu.tornetia.nvlstorageblocks.neoforge.blocks.asic.NVLASICBlockEntity;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sic.NVLSICBlockEntity;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sir.NVLSIRBlockEntity;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sis.NVLSISBlockEntity;
import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVLInterfaceLogger;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NVLBlockEntityRegistry implements NVLInterfaceLogger {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, NVLConfig.MOD_ID);

    // Register block entities
    public static final Supplier<BlockEntityType<NVLSICBlockEntity>> BE_SIC = BLOCK_ENTITIES.register("nvl_be_sic", () -> BlockEntityType.Builder.of(NVLSICBlockEntity::new, NVLBlockRegistry.Block_SIC.block.get()).build(null));
    public static final Supplier<BlockEntityType<NVLASICBlockEntity>> BE_ASIC = BLOCK_ENTITIES.register("nvl_be_asic", () -> BlockEntityType.Builder.of(NVLASICBlockEntity::new, NVLBlockRegistry.Block_ASIC.block.get()).build(null));
    public static final Supplier<BlockEntityType<NVLSIRBlockEntity>> BE_SIR = BLOCK_ENTITIES.register("nvl_be_sir", () -> BlockEntityType.Builder.of(NVLSIRBlockEntity::new, NVLBlockRegistry.Block_SIR.block.get()).build(null));
    public static final Supplier<BlockEntityType<NVLSISBlockEntity>> BE_SIS = BLOCK_ENTITIES.register("nvl_be_sis", () -> BlockEntityType.Builder.of(NVLSISBlockEntity::new, NVLBlockRegistry.Block_SIS.block.get()).build(null));

    /**
     * Must be called with the mod bus before registry events fire; otherwise every supplier here
     * stays unbound.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
