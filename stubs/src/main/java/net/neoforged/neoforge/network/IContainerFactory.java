// Stand-in for NeoForge's IContainerFactory: a menu constructor that also reads the opening data.
package net.neoforged.neoforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public interface IContainerFactory<T extends AbstractContainerMenu> extends MenuType.DataMenuSupplier<T> {
    T create(int windowId, Inventory inv, RegistryFriendlyByteBuf data);

    @Override default T create(int windowId, Inventory inv) {
        return create(windowId, inv, null);
    }

    @Override default T createFromData(int windowId, Inventory inv, FriendlyByteBuf data) {
        return create(windowId, inv, (RegistryFriendlyByteBuf) data);
    }
}
