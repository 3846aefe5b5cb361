/*
 * Holds mod-wide constants and one shared logger instance. getId pairs MOD_ID with a path through
 * class_2960.method_60655; the registries build their ids from MOD_ID, so changing it changes
 * every registered id.
 */
package hu.tornetia.nvlstorageblocks.fabric.setup;

import hu.tornetia.nvlstorageblocks.fabric.components.NVL_Logger;

import net.minecraft.class_2960;

public class NVL_Config {

    //--- Default Constants ---//
    public static final String MOD_ID = "nvlstorageblocks";
    public static final String TAB_NAME = "nvl_tools_tab";
    public static final int MSG_COLOR = 0x00a3e1;
    public static final int TIP_COLOR = 14021302;

    //Get Resource Location
    public static class_2960 getId(String path){
        return class_2960.method_60655(MOD_ID, path);
    }

    public static final NVL_Logger nvlLogger = new NVL_Logger();

}
