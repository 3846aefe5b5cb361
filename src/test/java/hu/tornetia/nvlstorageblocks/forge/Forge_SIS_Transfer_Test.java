package hu.tornetia.nvlstorageblocks.forge;

import hu.tornetia.nvlstorageblocks.neoforge.NeoForge_SIS_Transfer_Test;

/** The job of NeoForge_SIS_Transfer_Test, run in forge. */
class Forge_SIS_Transfer_Test extends NeoForge_SIS_Transfer_Test {
    @Override
    protected String loader() {
        return "forge";
    }
}
