// Stand-in for Minecraft's RegistryWrapper (intermediary class_7225) and its WrapperLookup (class_7874),
// handed to NBT reads and writes; the stand-in registries are static, so it carries nothing.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
        class_7874 STATIC = new class_7874() {
        };
    }
}
