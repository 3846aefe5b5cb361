// Stand-in for Minecraft's RegistryAccess (Mojang names): the registries a level hands to save and load code.
// The stand-in's registries are static (BuiltInRegistries), so one instance serves all.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
    RegistryAccess BUILTIN = new RegistryAccess() { };
}
