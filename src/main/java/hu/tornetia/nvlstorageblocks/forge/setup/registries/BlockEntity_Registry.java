/*
 * Declares one block entity type per storage block, each bound to the block that Block_Registry
 * registers, and hooks them onto the mod event bus. The suppliers read Block_Registry's blocks
 * with get() when they run, so those blocks must already be registered by then.
 */
package hu.tornetia.nvlstorageblocks.forge.setup.registries;

import hu.tornetia.nvlstorageblocks.forge.blocks.asic.ASIC_BlockEntity;
import hu.tornetia.nvlstorageblocks.forge.blocks.sic.SIC_BlockEntity;
import hu.tornetia.nvlstorageblocks.forge.blocks.sir.SIR_BlockEntity;
import hu.tornetia.nvlstorageblocks.forge.blocks.sis.SIS_BlockEntity;
import hu.tornetia.nvlstorageblocks.forge.components.interfaces.NVL_Interface_Logger;
import hu.tornetia.nvlstorageblocks.forge.setup.NVL_Config;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntity_Registry implements NVL_Interface_Logger
{
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, NVL_Config.MOD_ID);
    
    /**
     * build(null) passes no data-fixer type; each type accepts only the single block given, so a
     * block entity of that type belongs only on that block.
     */
    public static final RegistryObject<BlockEntityType<SIC_BlockEntity>> BE_SIC = BLOCK_ENTITIES.register("nvl_be_sic", () -> BlockEntityType.Builder.of(SIC_BlockEntity::new, Block_Registry.Block_SIC.block.get()).build(null));
    public static final RegistryObject<BlockEntityType<ASIC_BlockEntity>> BE_ASIC = BLOCK_ENTITIES.register("nvl_be_asic", () -> BlockEntityType.Builder.of(ASIC_BlockEntity::new, Block_Registry.Block_ASIC.block.get()).build(null));
    public static final RegistryObject<BlockEntityType<SIR_BlockEntity>> BE_SIR = BLOCK_ENTITIES.register("nvl_be_sir", () -> BlockEntityType.Builder.of(SIR_BlockEntity::new, Block_Registry.Block_SIR.block.get()).build(null));
    public static final RegistryObject<BlockEntityType<SIS_BlockEntity>> BE_SIS = BLOCK_ENTITIES.register("nvl_be_sis", () -> BlockEntityType.Builder.of(SIS_BlockEntity::new, Block_Registry.Block_SIS.block.get()).build(null));
    
    /**
     * Must be called with the mod event bus, or none of the four types are created.
     */
    public static void register(IEventBus bus)
    {
        BLOCK_ENTITIES.register(bus);
    }
}
