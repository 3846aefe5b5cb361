// Stand-in for Forge's net.minecraftforge.fml.loading.FMLEnvironment: the side the game was started as.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /** The host console is a client with its own server. */
    public static Dist dist = Dist.CLIENT;
}
