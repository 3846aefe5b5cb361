/*
 * Server proxy that adds nothing to the common proxy, so the shared creative tab is never set
 * here.
 */
package hu.tornetia.nvlstorageblocks.general;

public class NVLServerProxy extends NVLCommonProxy {
}
