package hu.tornetia.nvlstorageblocks.forge;

import hu.tornetia.nvlstorageblocks.neoforge.NeoForge_Load_Test;

/** The job of NeoForge_Load_Test, run in forge. */
class Forge_Load_Test extends NeoForge_Load_Test {
    @Override
    protected String loader() {
        return "forge";
    }
}
