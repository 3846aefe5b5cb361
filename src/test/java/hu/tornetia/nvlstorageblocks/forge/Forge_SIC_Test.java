package hu.tornetia.nvlstorageblocks.forge;

import hu.tornetia.nvlstorageblocks.neoforge.NeoForge_SIC_Test;

/** The job of NeoForge_SIC_Test, run in forge. */
class Forge_SIC_Test extends NeoForge_SIC_Test {
    @Override
    protected String loader() {
        return "forge";
    }

    @Override
    protected String pitch() {
        return "1.0";
    }
}
