// Stand-in for Minecraft's HandledScreens (intermediary class_3929): menu type to screen factory, client side.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
    private static final Map<class_3917<?>, Provider<?, ?>> PROVIDERS = new HashMap<>();

    private class_3929() {
    }

    public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<? extends M> type, Provider<M, U> provider) {
        if (PROVIDERS.put(type, provider) != null) {
            throw new IllegalStateException("Duplicate screen registration for " + type);
        }
    }

    public static boolean has(class_3917<?> type) {
        return PROVIDERS.containsKey(type);
    }

    /** The screen bound to the handler's type, or null when none is bound. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class_465<?> create(class_1703 handler, class_1661 inventory, class_2561 title) {
        Provider provider = PROVIDERS.get(handler.getType());
        return provider == null ? null : provider.create(handler, inventory, title);
    }

    @FunctionalInterface
    public interface Provider<M extends class_1703, U extends class_465<M>> {
        U create(M handler, class_1661 inventory, class_2561 title);
    }
}
