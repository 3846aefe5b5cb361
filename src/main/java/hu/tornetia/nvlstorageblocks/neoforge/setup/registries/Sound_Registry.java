/*
 * Registers the mod's single sound event and exposes it as a supplier for playback code.
 */
package hu.tornetia.nvlstorageblocks.neoforge.setup.registries;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class Sound_Registry {
    /**
     * The namespace is a literal here rather than NVL_Config.MOD_ID, so the two must be kept
     * equal.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, "nvlstorageblocks");

    public static final Supplier<SoundEvent> NANO_OPEN = registerSoundEvents("nano_open");

    /**
     * A variable-range event has no fixed hearing distance, so the distance scales with the volume
     * it is played at.
     */
    private static Supplier<SoundEvent> registerSoundEvents(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(
                ResourceLocation.fromNamespaceAndPath("nvlstorageblocks", name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
