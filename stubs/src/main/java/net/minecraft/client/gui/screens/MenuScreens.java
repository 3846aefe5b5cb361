// Stand-in for Minecraft's MenuScreens (Mojang names): which screen the client opens for a menu type.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public static <M extends AbstractContainerMenu, U extends Screen> void register(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
        if (SCREENS.containsKey(type)) throw new IllegalStateException("Duplicate attempt to register a screen for the type " + type);
        SCREENS.put(type, factory);
    }

    public static boolean isBound(MenuType<?> type) { return SCREENS.containsKey(type); }

    /** The screen for the menu, or null when no screen is registered for its type. */
    @SuppressWarnings("unchecked")
    public static <T extends AbstractContainerMenu> @Nullable Screen create(T menu, Inventory inventory, Component title) {
        ScreenConstructor<T, ?> f = (ScreenConstructor<T, ?>) SCREENS.get(menu.getType());
        return f == null ? null : f.create(menu, inventory, title);
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
        U create(T menu, Inventory inventory, Component title);
    }
}
