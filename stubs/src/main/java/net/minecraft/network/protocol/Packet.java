// Stand-in for Minecraft's network Packet (Mojang names), typed by the side that handles it.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
