/*
 * Runs NeoForge_SIR_SICS_Test's job with the forge loader and overworld as the world name.
 */
package hu.tornetia.nvlstorageblocks.forge;

import hu.tornetia.nvlstorageblocks.neoforge.NeoForge_SIR_SICS_Test;

/** The job of NeoForge_SIR_SICS_Test, run in forge. */
class Forge_SIR_SICS_Test extends NeoForge_SIR_SICS_Test {
    @Override
    protected String loader() {
        return "forge";
    }

    @Override
    protected String worldName() {
        return "overworld";
    }
}
