package hu.tornetia.nvlstorageblocks.forge;

import hu.tornetia.nvlstorageblocks.neoforge.NeoForge_ASIC_Test;

/** The job of NeoForge_ASIC_Test, run in forge. */
class Forge_ASIC_Test extends NeoForge_ASIC_Test {
    @Override
    protected String loader() {
        return "forge";
    }
}
