/*
 * Registers the mod's sound events with Forge through a deferred register under the
 * "nvlstorageblocks" namespace. Calling register with the mod event bus makes the deferred entries
 * get created when the registry fires.
 */
package hu.tornetia.nvlstorageblocks.forge.setup.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Sound_Registry
{
  public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "nvlstorageblocks");

  public static final RegistryObject<SoundEvent> NANO_OPEN = registerSoundEvents("nano_open");

  private static RegistryObject<SoundEvent> registerSoundEvents(String name)
  {
    // Each sound's id is the namespace plus the given name, so "nano_open" becomes
    // nvlstorageblocks:nano_open, and the event uses variable range.
    return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("nvlstorageblocks", name)));
  }

  public static void register(IEventBus eventBus)
  {
    SOUND_EVENTS.register(eventBus);
  }
}
