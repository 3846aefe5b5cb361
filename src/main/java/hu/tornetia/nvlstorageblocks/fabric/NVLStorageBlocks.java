/*
 * Server and common mod entry point, which hands all setup to Registration.Init.
 */
package hu.tornetia.nvlstorageblocks.fabric;

import hu.tornetia.nvlstorageblocks.fabric.setup.Registration;

import net.fabricmc.api.ModInitializer;

public class NVLStorageBlocks implements ModInitializer {
    /**
     * Mod identifier, shared by code elsewhere in the mod.
     */
    public static final String MOD_ID = "nvlstorageblocks";

    @Override
    public void onInitialize() {
        Registration.Init();
    }
}
