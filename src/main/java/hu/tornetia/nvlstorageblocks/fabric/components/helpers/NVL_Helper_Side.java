package hu.tornetia.nvlstorageblocks.fabric.components.helpers;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

public class NVL_Helper_Side {
    /**
     * @return Will return "D" (dedicated server) or "C" (client) based on the environment type
     */
    public static String GetSide(){
        // Any environment type other than SERVER maps to "C", so the result is always one of these
        // two letters.
        return FabricLoader.getInstance().getEnvironmentType().equals(EnvType.SERVER) ? "D" : "C";
    }

    /**
     *
     * @return The game folder
     */
    public static String GetGameFolder(){
        return FabricLoader.getInstance().getGameDir().toString();
    }
}
