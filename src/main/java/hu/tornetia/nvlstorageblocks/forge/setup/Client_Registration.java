/*
 * Client-side setup hooks: binding screens at client setup and filling the mod's creative tab from
 * both the item and block registries.
 */
package hu.tornetia.nvlstorageblocks.forge.setup;

import hu.tornetia.nvlstorageblocks.forge.setup.registries.Block_Registry;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Item_Registry;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Menu_Registry;

import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class Client_Registration
{
    public static void init(final FMLClientSetupEvent event)
    {
        // enqueueWork defers registerScreens to the main thread, because the setup event itself
        // may run in parallel with other mods.
        event.enqueueWork(Menu_Registry::registerScreens);
    }
    
    public static void AddCreative(BuildCreativeModeTabContentsEvent event)
    {
        Item_Registry.AddCreative(event);
        Block_Registry.AddCreative(event);
    }
}
