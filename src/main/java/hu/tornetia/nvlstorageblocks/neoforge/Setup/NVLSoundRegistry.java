/*
 * Registers the mod's sound events in a deferred register, which binds them once register attaches
 * it to an event bus.
 */
package hu.tornetia.nvlstorageblocks.neoforge.Setup;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NVLSoundRegistry {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, NVLConfig.MOD_ID);

    private static Supplier<SoundEvent> registerSoundEvents(String name){
        // Each event's id is the mod id plus the given name, so nano_open becomes
        // nvlstorageblocks:nano_open. Its range scales with volume.
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(NVLConfig.MOD_ID, name)));
    }

    public static final Supplier<SoundEvent> NANO_OPEN = registerSoundEvents("nano_open");

    public static void register(IEventBus eventBus){
        SOUND_EVENTS.register(eventBus);
    }
}
