/*
 * Shared constants: the mod namespace, tab name, message and tooltip RGB colors, and one logger
 * instance used across the mod.
 */
package hu.tornetia.nvlstorageblocks.forge.setup;

import hu.tornetia.nvlstorageblocks.forge.components.NVL_Logger;

import net.minecraft.resources.ResourceLocation;

public class NVL_Config
{
    public static final String MOD_ID = "nvlstorageblocks";
    public static final String TAB_NAME = "nvl_tools_tab";
    public static final int MSG_COLOR = 0x00A3E1;
    public static final int TIP_COLOR = 0xD5F2B6;
    public static final NVL_Logger nvlLogger = new NVL_Logger();
    
    /**
     * Example: getRL("x") gives the id nvlstorageblocks:x.
     */
    public static ResourceLocation getRL(String path)
    {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID,path);
    }
}
