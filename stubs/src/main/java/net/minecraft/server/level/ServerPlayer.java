// Stand-in for Minecraft's ServerPlayer (Mojang names): the server's player. Opening a menu makes it through
// the MenuProvider and tells the client (link) the menu type, title and the opening data (the position).
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class ServerPlayer extends net.minecraft.world.entity.player.Player implements net.minecraftforge.common.extensions.IForgeServerPlayer {
    /** The client end: what the server sends to the player's game. */
    public interface ClientLink {
        void openScreen(int containerId, MenuType<?> type, Component title, RegistryFriendlyByteBuf data);

        void closeScreen();
    }

    public ClientLink link;
    private int containerCounter;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public ServerLevel serverLevel() { return (ServerLevel) level(); }

    @Override public void openMenu(MenuProvider provider, BlockPos pos) {
        if (containerMenu != null) closeContainer();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) return;
        containerMenu = menu;
        RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf(level().registryAccess());
        data.writeBlockPos(pos);
        link.openScreen(containerCounter, menu.getType(), provider.getDisplayName(), data);
    }

    /** Closes the menu and tells the client. */
    @Override public void closeContainer() {
        super.closeContainer();
        link.closeScreen();
    }

    /** The client closed the menu. */
    public void doCloseContainer() {
        super.closeContainer();
    }
}
