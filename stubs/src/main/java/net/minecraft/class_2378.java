// Stand-in for Minecraft's Registry (intermediary class_2378): ids to entries, in registration order.
package net.minecraft;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    private final class_2960 registryId;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public class_2378(class_2960 registryId) {
        this.registryId = registryId;
    }

    /** Registers entry under id; an id or entry registered twice is an error, as in the game. */
    public static <V, E extends V> E method_10230(class_2378<V> registry, class_2960 id, E entry) {
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + registry.registryId);
        }
        if (registry.ids.containsKey(entry)) {
            throw new IllegalStateException("Entry registered twice in " + registry.registryId + ": " + id);
        }
        registry.byId.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    public Set<Map.Entry<class_5321<T>, T>> method_29722() {
        Set<Map.Entry<class_5321<T>, T>> set = new LinkedHashSet<>();
        for (Map.Entry<class_2960, T> e : byId.entrySet()) {
            set.add(new AbstractMap.SimpleImmutableEntry<>(new class_5321<>(registryId, e.getKey()), e.getValue()));
        }
        return Collections.unmodifiableSet(set);
    }

    /**
     * Null for an unknown id, where the game's block and item registries give air.
     */
    public T get(class_2960 id) {
        return byId.get(id);
    }

    public class_2960 getId(T entry) {
        return ids.get(entry);
    }
}
