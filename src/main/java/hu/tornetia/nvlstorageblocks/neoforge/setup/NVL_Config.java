/*
 * Holds the constants shared across the mod: the namespace used by GetRL and most registries, a
 * tab name, one static logger instance and two packed colour values.
 */
package hu.tornetia.nvlstorageblocks.neoforge.setup;

import hu.tornetia.nvlstorageblocks.neoforge.components.NVL_Logger;

import net.minecraft.resources.ResourceLocation;

public class NVL_Config {
    public static final String MOD_ID = "nvlstorageblocks";
    public static final String TAB_NAME = "nvl_tools_tab";

    public static final NVL_Logger nvlLogger = new NVL_Logger();

    public static final int MSG_COLOR = 0x0000A3E1;
    public static final int TIP_COLOR = 0x00D5F2B6;

    //Returns a ResourceLocation for the mod with the given path
    public static ResourceLocation GetRL(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
