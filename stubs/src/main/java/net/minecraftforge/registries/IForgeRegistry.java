// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry: Forge's handle on a game registry,
// here just the key of the game registry it wraps.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public interface IForgeRegistry<V> {
    ResourceKey<Registry<V>> getRegistryKey();
}
