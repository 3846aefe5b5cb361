/*
 * Server-side proxy that keeps the common proxy's behaviour unchanged.
 */
package hu.tornetia.nvlstorageblocks.general.proxies;

public class NVLServerProxy extends NVLCommonProxy{
    
}
