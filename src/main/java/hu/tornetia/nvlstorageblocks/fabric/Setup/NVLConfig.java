/*
 * Holds shared constants: the identifier namespace, the creative tab name and one logger instance.
 */
package hu.tornetia.nvlstorageblocks.fabric.Setup;

import hu.tornetia.nvlstorageblocks.fabric.components.modules.NVLModuleLogger;

public class NVLConfig {
	public final static String MOD_ID = "nvlstorageblocks";
	public final static String TAB_NAME = "nvl_tools_tab";

	public final static NVLModuleLogger nvlLogger = new NVLModuleLogger();
}
