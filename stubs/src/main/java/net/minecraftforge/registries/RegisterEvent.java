// Stand-in for Forge's net.minecraftforge.registries.RegisterEvent: posted on the mod bus once per game
// registry; listeners put their entries into that registry.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    private final ResourceKey<? extends Registry<?>> registryKey;

    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) {
        this.registryKey = registryKey;
    }

    public ResourceKey<? extends Registry<?>> getRegistryKey() {
        return registryKey;
    }

    /** Registers the value under name when key is this event's registry; does nothing otherwise. */
    public <T> void register(ResourceKey<? extends Registry<T>> key, ResourceLocation name, Supplier<T> value) {
        if (registryKey.equals(key)) {
            Registry.register(BuiltInRegistries.get(key), name, value.get());
        }
    }
}
