/*
 * Wires the mod's registries and creative-tab contents together at startup. Init attaches each
 * deferred register to the mod event bus. Block_Registry's static fields also add block items to
 * Item_Registry.ITEMS when that class first loads during the Block_Registry call. AddCreative
 * forwards the tab-building event to the item and block registries, which add their entries to the
 * mod's tab.
 */
package hu.tornetia.nvlstorageblocks.neoforge.setup;

import hu.tornetia.nvlstorageblocks.neoforge.components.NVL_Creative_Mode_Tab;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.BlockEntity_Registry;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.Block_Registry;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.Data_Component_Registry;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.Item_Registry;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.Menu_Registry;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.Sound_Registry;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

public class Registration {
    public static void Init(IEventBus modEventBus) {
        Data_Component_Registry.register(modEventBus);
        Item_Registry.register(modEventBus);
        Block_Registry.register(modEventBus);
        BlockEntity_Registry.register(modEventBus);
        Menu_Registry.register(modEventBus);
        Sound_Registry.register(modEventBus);
        NVL_Creative_Mode_Tab.register(modEventBus);
    }

    /**
     * Items are offered before blocks, so within the mod's tab the plain items come ahead of the
     * block items.
     */
    public static void AddCreative(BuildCreativeModeTabContentsEvent event) {
        Item_Registry.AddCreative(event);
        Block_Registry.AddCreative(event);
    }
}
