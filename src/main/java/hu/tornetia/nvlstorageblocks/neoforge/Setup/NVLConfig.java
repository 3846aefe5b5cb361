/*
 * Holds shared constants: the mod id that namespaces the registries, a tab name and one logger.
 */
package hu.tornetia.nvlstorageblocks.neoforge.Setup;

import hu.tornetia.nvlstorageblocks.neoforge.components.NVL_Logger;

public class NVLConfig {
    public static final String MOD_ID = "nvlstorageblocks";

    public static final String TAB_NAME = "nvl_tools_tab";

    public static final NVL_Logger nvlLogger = new NVL_Logger();
}
