// Stand-in for Forge's net.minecraftforge.network.IContainerFactory: makes a client menu from the extra
// data the server sent when it opened the menu.
package net.minecraftforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public interface IContainerFactory<T extends AbstractContainerMenu> extends MenuType.DataMenuSupplier<T> {
    T create(int windowId, Inventory inv, FriendlyByteBuf data);

    @Override
    default T createFromData(int windowId, Inventory inv, FriendlyByteBuf data) {
        return create(windowId, inv, data);
    }

    @Override
    default T create(int windowId, Inventory inv) {
        return create(windowId, inv, null);
    }
}
