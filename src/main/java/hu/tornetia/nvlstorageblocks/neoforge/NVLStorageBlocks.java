/*
 * Entry point of the mod on NeoForge. The constructor takes the mod event bus, hooks common setup
 * and creative-tab building to it, and hands it to Registration for the deferred registers. It
 * also registers the instance on the game event bus for server events. A nested client-only
 * subscriber forwards menu screen registration to Menu_Registry.
 */
package hu.tornetia.nvlstorageblocks.neoforge;

import hu.tornetia.nvlstorageblocks.neoforge.setup.Registration;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.Menu_Registry;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

@Mod(NVLStorageBlocks.MOD_ID)
public class NVLStorageBlocks
{

  public static final String MOD_ID = "nvlstorageblocks";

  public NVLStorageBlocks(IEventBus modEventBus, ModContainer modContainer)
  {
    modEventBus.addListener(this::commonSetup);
    // Register the Deferred Register to the mod event bus so blocks get registered
    Registration.Init(modEventBus);
    // Register ourselves for server and other game events we are interested in
    NeoForge.EVENT_BUS.register(this);
    // Creative tab contents are filled by Registration.AddCreative when the tab-building event
    // fires.
    modEventBus.addListener(this::addCreative);

  }

  private void addCreative(BuildCreativeModeTabContentsEvent event)
  {
    Registration.AddCreative(event);
  }

  private void commonSetup(final FMLCommonSetupEvent event)
  {
  }

  @SubscribeEvent
  public void onServerStarting(ServerStartingEvent event)
  {
  }

  // Client-only mod bus subscriber for registering menu screens
  @EventBusSubscriber(modid = MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
  public static class ClientModEvents
  {
    /**
     * Only subscribed on the client distribution, so screen registration never runs on a dedicated
     * server.
     */
    @SubscribeEvent
    private static void registerScreens(RegisterMenuScreensEvent event)
    {
      Menu_Registry.registerScreens(event);
    }
  }
}
