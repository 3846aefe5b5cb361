/*
 * Declares one block entity type for each of the four storage blocks. Each type pairs a
 * constructor lambda with the single block it may be attached to. The block is read from
 * Block_Registry only when the deferred supplier runs during registration.
 */
package hu.tornetia.nvlstorageblocks.neoforge.setup.registries;

import hu.tornetia.nvlstorageblocks.neoforge.blocks.asic.ASIC_BlockEntity;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sic.SIC_BlockEntity;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sir.SIR_BlockEntity;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sis.SIS_BlockEntity;
import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVL_Interface_Logger;
import hu.tornetia.nvlstorageblocks.neoforge.setup.NVL_Config;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockEntity_Registry implements NVL_Interface_Logger {
    /**
     * Entries are added by the static fields below and created only after register(bus) has
     * attached this register to the bus.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, NVL_Config.MOD_ID);

    /**
     * Block_SIC.block.get() sits inside the supplier, so the block is resolved at registration
     * time rather than at class load, when the block does not exist yet; build(null) passes no
     * data-fixer type.
     */
    public static final Supplier<BlockEntityType<SIC_BlockEntity>> BE_SIC = BLOCK_ENTITIES.register("nvl_be_sic",
            () -> BlockEntityType.Builder.of((blockPos, blockState) -> new SIC_BlockEntity(blockPos, blockState), Block_Registry.Block_SIC.block.get()).build(null));

    public static final Supplier<BlockEntityType<ASIC_BlockEntity>> BE_ASIC = BLOCK_ENTITIES.register("nvl_be_asic",
            () -> BlockEntityType.Builder.of((blockPos, blockState) -> new ASIC_BlockEntity(blockPos, blockState), Block_Registry.Block_ASIC.block.get()).build(null));

    public static final Supplier<BlockEntityType<SIR_BlockEntity>> BE_SIR = BLOCK_ENTITIES.register("nvl_be_sir",
            () -> BlockEntityType.Builder.of((blockPos, blockState) -> new SIR_BlockEntity(blockPos, blockState), Block_Registry.Block_SIR.block.get()).build(null));

    public static final Supplier<BlockEntityType<SIS_BlockEntity>> BE_SIS = BLOCK_ENTITIES.register("nvl_be_sis",
            () -> BlockEntityType.Builder.of((blockPos, blockState) -> new SIS_BlockEntity(blockPos, blockState), Block_Registry.Block_SIS.block.get()).build(null));

    /**
     * Must be called with the mod event bus, or none of the four types are created.
     */
    public static void register(IEventBus bus){
        BLOCK_ENTITIES.register(bus);
    }
}
