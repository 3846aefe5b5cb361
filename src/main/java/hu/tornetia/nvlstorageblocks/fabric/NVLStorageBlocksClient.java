/*
 * Client-side entry point, which hands client-only setup to Registration.Init_Client.
 */
package hu.tornetia.nvlstorageblocks.fabric;

import hu.tornetia.nvlstorageblocks.fabric.setup.Registration;

import net.fabricmc.api.ClientModInitializer;

public class NVLStorageBlocksClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        Registration.Init_Client();
    }
}
