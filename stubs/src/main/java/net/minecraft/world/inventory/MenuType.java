// Stand-in for Minecraft's MenuType (Mojang names): makes the client's copy of a menu. A constructor that also
// takes the opening data (NeoForge/Forge IContainerFactory) gets the buffer the server wrote.
package net.minecraft.world.inventory;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
    private final MenuSupplier<T> constructor;

    public MenuType(MenuSupplier<T> constructor) {
        this.constructor = constructor;
    }

    public T create(int containerId, Inventory inventory, FriendlyByteBuf data) {
        return constructor instanceof DataMenuSupplier<T> d ? d.createFromData(containerId, inventory, data)
                : constructor.create(containerId, inventory);
    }

    @Override public String toString() {
        Object id = BuiltInRegistries.MENU.getKey(this);
        return id == null ? "unregistered menu type" : id.toString();
    }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int containerId, Inventory inventory);
    }

    /** What the loaders' container factories share: a constructor that reads the opening data. */
    public interface DataMenuSupplier<T extends AbstractContainerMenu> extends MenuSupplier<T> {
        T createFromData(int containerId, Inventory inventory, FriendlyByteBuf data);
    }
}
