package hu.tornetia.nvlstorageblocks.forge;

import hu.tornetia.nvlstorageblocks.neoforge.NeoForge_Tooltip_Test;

/** The job of NeoForge_Tooltip_Test, run in forge. */
class Forge_Tooltip_Test extends NeoForge_Tooltip_Test {
    @Override
    protected String loader() {
        return "forge";
    }
}
