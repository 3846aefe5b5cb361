/*
 * Reports the Fabric environment type as a one-letter code and gives the game directory as a
 * string.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.helpers;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

public class NVLHelperSide {
    /**
     * Returns "D" only on a server environment and "C" otherwise.
     */
    public static String GetSide() {
        return FabricLoader.getInstance().getEnvironmentType().equals(EnvType.SERVER) ? "D" : "C";
    }

    public static String GetGameFolder() {
        return FabricLoader.getInstance().getGameDir().toString();
    };
}
