/*
 * Shared constants naming the mod identifier, version string and network channel.
 */
package hu.tornetia.nvlstorageblocks.common.configs;

public class NVLConfig {
	public final static String MODID              = "nvlstorageblocks";
	public final static String VERSION            = "1.12.2.2768.1.2";
	public final static String NETWORKCHANNELNAME = "NVLSTB11222768";
}
