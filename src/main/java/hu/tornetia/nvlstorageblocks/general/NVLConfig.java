/*
 * Constants naming the mod: its id, version string and display name.
 */
package hu.tornetia.nvlstorageblocks.general;

public class NVLConfig {
	public static final String	MODID = "nvlstorageblocks";
	public static final String	VERSION = "1.12.2.2768.4";
	public static final String	MODName = "NVL's Storage Blocks";
}
