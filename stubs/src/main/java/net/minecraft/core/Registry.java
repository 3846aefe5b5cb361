// Stand-in for Minecraft's Registry (Mojang names): ids to values and back, in registration order.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    /**
     * Insertion order keeps keySet and values in registration order; nothing here freezes a
     * registry, while the game refuses registrations once its registries are frozen.
     */
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + registry.key.location());
        if (registry.ids.containsKey(value)) throw new IllegalStateException("Value registered twice: " + id);
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    public T get(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(T value) { return ids.get(value); }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }
    public Collection<T> values() { return byId.values(); }
    public Set<Map.Entry<ResourceLocation, T>> entrySet() { return byId.entrySet(); }
}
