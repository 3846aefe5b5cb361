/*
 * Declares the block entity types for the four storage blocks through a deferred register in the
 * nvlstorageblocks namespace. Each static field queues a supplier when the class loads. register
 * hooks the deferred register to an event bus, and the suppliers run only during the registry
 * event. Each type is tied to exactly one block read from Block_Registry, so those blocks must be
 * registered before these suppliers run.
 */
package hu.tornetia.nvlstorageblocks.forge.setup.registries;

import hu.tornetia.nvlstorageblocks.forge.blocks.asic.ASIC_BlockEntity;
import hu.tornetia.nvlstorageblocks.forge.blocks.sic.SIC_BlockEntity;
import hu.tornetia.nvlstorageblocks.forge.blocks.sir.SIR_Block_Entity;
import hu.tornetia.nvlstorageblocks.forge.blocks.sis.SIS_BlockEntity;
import hu.tornetia.nvlstorageblocks.forge.components.interfaces.NVL_Interface_Logger;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Entity_Registry implements NVL_Interface_Logger {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "nvlstorageblocks");

    /**
     * The builder receives the block entity constructor and the SIC block. The block is read
     * inside the supplier, because reading it at class load would fail before blocks are
     * registered.
     */
    public static final RegistryObject<BlockEntityType<SIC_BlockEntity>> BE_SIC = Entity_Registry.BLOCK_ENTITIES.register("nvl_be_sic",
            () -> BlockEntityType.Builder.m_155273_(SIC_BlockEntity::new, Block_Registry.Block_SIC.block.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<ASIC_BlockEntity>> BE_ASIC = Entity_Registry.BLOCK_ENTITIES.register("nvl_be_asic",
            () -> BlockEntityType.Builder.m_155273_(ASIC_BlockEntity::new, Block_Registry.Block_ASIC.block.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<SIR_Block_Entity>> BE_SIR = Entity_Registry.BLOCK_ENTITIES.register("nvl_be_sir",
            () -> BlockEntityType.Builder.m_155273_(SIR_Block_Entity::new, Block_Registry.Block_SIR.block.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<SIS_BlockEntity>> BE_SIS = Entity_Registry.BLOCK_ENTITIES.register("nvl_be_sis",
            () -> BlockEntityType.Builder.m_155273_(SIS_BlockEntity::new, Block_Registry.Block_SIS.block.get()).m_58966_(null));

    public static void register(IEventBus bus) {
        BLOCK_ENTITIES.register(bus);
    }
}
