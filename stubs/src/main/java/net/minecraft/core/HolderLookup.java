// Stand-in for Minecraft's HolderLookup (Mojang names); Provider is the registry view passed to NBT save and load.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
