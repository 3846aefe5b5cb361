/*
 * Attaches every deferred register of the mod, plus the item group, to the mod event bus during
 * mod construction.
 */
package hu.tornetia.nvlstorageblocks.forge.setup;

import hu.tornetia.nvlstorageblocks.forge.components.NVL_Item_Group;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.BlockEntity_Registry;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Block_Registry;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Data_Component_Registry;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Item_Registry;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Menu_Registry;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Sound_Registry;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Registration
{
    public static void Init(final FMLJavaModLoadingContext context)
    {
        // This only attaches the registers; their entry suppliers run later, when the bus fires
        // its registry events, so no block, item or menu exists yet when this returns.
        IEventBus bus = context.getModEventBus();
        Data_Component_Registry.register(bus);
        Item_Registry.register(bus);
        Block_Registry.register(bus);
        BlockEntity_Registry.register(bus);
        Menu_Registry.register(bus);
        Sound_Registry.register(bus);
        NVL_Item_Group.register(bus);
    }
}
