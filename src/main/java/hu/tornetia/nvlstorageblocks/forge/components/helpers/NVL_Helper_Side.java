/*
 * Tells which side the code runs on as a one-letter code, and returns the game folder path from
 * the Forge loader.
 */
package hu.tornetia.nvlstorageblocks.forge.components.helpers;

import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;

public class NVL_Helper_Side {
    public static String GetSide(){
        String ret="C";
        if (FMLEnvironment.dist.isDedicatedServer()) {
            ret="D";
        }else{
            // On a client distribution the integrated server's threads sit in the SERVER thread
            // group; any other thread gets C.
            if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER) {
                ret="S";
            } else {
                ret="C";
            }
        }

        return ret;
    }

    public static String GetGameFolder(){
        return FMLLoader.getGamePath().toString();
    }
}
