// Stand-in for Minecraft's LocalPlayer (Mojang names): the client's player. Closing a menu tells the server
// (link) and closes the screen.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    /** The server end: what the client sends about its player. */
    public interface ServerLink {
        void containerClosed(int containerId);
    }

    private final Minecraft minecraft;
    public ServerLink link;

    public LocalPlayer(Minecraft minecraft, ClientLevel level) {
        super(level);
        this.minecraft = minecraft;
    }

    @Override public void closeContainer() {
        if (containerMenu != null) link.containerClosed(containerMenu.containerId);
        clientSideCloseContainer();
    }

    public void clientSideCloseContainer() {
        super.closeContainer();
        minecraft.setScreen(null);
    }
}
