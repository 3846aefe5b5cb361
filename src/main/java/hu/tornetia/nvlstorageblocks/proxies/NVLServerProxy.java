/*
 * Server-side proxy that inherits all setup and remapping behaviour unchanged from the common
 * proxy.
 */
package hu.tornetia.nvlstorageblocks.proxies;

public class NVLServerProxy extends NVLCommonProxy {
    public NVLServerProxy() {
        super();
    }
}
