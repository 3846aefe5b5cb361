/*
 * Registers the mod's single data component type, sics_properties, which holds
 * NVLItemSICSProperties values, in a deferred register under the mod id. Nothing reaches the game
 * until register attaches that deferred register to an event bus.
 */
package hu.tornetia.nvlstorageblocks.neoforge.setup.registries;

import hu.tornetia.nvlstorageblocks.neoforge.items.SIT_Coordinate_Storage;
import hu.tornetia.nvlstorageblocks.neoforge.setup.NVL_Config;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class Data_Component_Registry {
    /**
     * Each entry declared here, SICS_PROPERTIES included, holds a value only after the bus has run
     * registration.
     */
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, NVL_Config.MOD_ID);

    /**
     * Item data is saved through CODEC and sent to clients through NETWORK_CODEC. Changing CODEC
     * changes how existing item data is read.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<SIT_Coordinate_Storage.NVLItemSICSProperties>> SICS_PROPERTIES =
            DATA_COMPONENTS.register("sics_properties", () -> DataComponentType.<SIT_Coordinate_Storage.NVLItemSICSProperties>builder()
                    .persistent(SIT_Coordinate_Storage.NVLItemSICSProperties.CODEC)
                    .networkSynchronized(SIT_Coordinate_Storage.NVLItemSICSProperties.NETWORK_CODEC)
                    .build());

    /**
     * Hands the deferred register to the given bus, which registers the entries when it runs
     * registration.
     */
    public static void register(IEventBus bus) {
        DATA_COMPONENTS.register(bus);
    }
}
