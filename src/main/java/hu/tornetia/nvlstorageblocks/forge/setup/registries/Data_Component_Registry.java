/*
 * Holds the deferred register for item data component types and the one component it defines,
 * which stores SIT_Coordinate_Storage.NVLItemSICSProperties on item stacks. register must be given
 * the mod event bus during setup, so the entry is created when the registry event fires.
 */
package hu.tornetia.nvlstorageblocks.forge.setup.registries;

import hu.tornetia.nvlstorageblocks.forge.items.SIT_Coordinate_Storage;
import hu.tornetia.nvlstorageblocks.forge.setup.NVL_Config;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class Data_Component_Registry
{
    /**
     * Every entry gets the NVL_Config.MOD_ID namespace, so the component's id is that namespace
     * plus sics_properties.
     */
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, NVL_Config.MOD_ID);
    
    /**
     * The SICS target. It is saved with the stack through CODEC and sent to clients through
     * NETWORK_CODEC.
     */
    public static final RegistryObject<DataComponentType<SIT_Coordinate_Storage.NVLItemSICSProperties>> SICS_PROPERTIES = DATA_COMPONENTS.register("sics_properties", () -> DataComponentType.<SIT_Coordinate_Storage.NVLItemSICSProperties>builder().persistent(SIT_Coordinate_Storage.NVLItemSICSProperties.CODEC).networkSynchronized(SIT_Coordinate_Storage.NVLItemSICSProperties.NETWORK_CODEC).build());
    
    /**
     * Until this attaches DATA_COMPONENTS to the bus, nothing is registered and SICS_PROPERTIES
     * holds no value.
     */
    public static void register(IEventBus bus)
    {
        DATA_COMPONENTS.register(bus);
    }
}
