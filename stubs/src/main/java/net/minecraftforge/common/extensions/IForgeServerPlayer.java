// Stand-in for Forge's net.minecraftforge.common.extensions.IForgeServerPlayer, which the server player
// implements: opens a menu and sends the block position along for the client menu.
package net.minecraftforge.common.extensions;

import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;

public interface IForgeServerPlayer {
    void openMenu(MenuProvider menuProvider, BlockPos pos);
}
