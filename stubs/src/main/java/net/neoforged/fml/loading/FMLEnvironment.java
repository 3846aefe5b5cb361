// Stand-in for NeoForge FML's FMLEnvironment: the side the game runs as (the host runs a client with its
// own server).
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.CLIENT;
}
