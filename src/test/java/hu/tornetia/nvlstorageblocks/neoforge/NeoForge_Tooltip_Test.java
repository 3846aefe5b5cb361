package hu.tornetia.nvlstorageblocks.neoforge;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import standin.ForgeHost_Run;

/** Jobs 9 and 10: the extenders' tooltips show their range; the neoforge block items add no line. */
public class NeoForge_Tooltip_Test {
    /** The loader whose host runs the job; Forge_Tooltip_Test runs the same job in forge. */
    protected String loader() {
        return "neoforge";
    }

    @Test
    public void extenderTooltipsShowTheRangeAndBlockItemsShowTheirName() {
        ForgeHost_Run h = ForgeHost_Run.fresh(loader());
        String o = h.run("give nvlstorageblocks:nvl_item_sit_extender_0", "give nvlstorageblocks:nvl_item_sit_extender_3",
                "give nvlstorageblocks:nvl_block_sis", "tooltip 0", "tooltip 1", "tooltip 2", "tooltip 3");
        assertTrue(o.contains("[tooltip] SIT Range Extender 0\n[tooltip] Range: 100\n"
                + "[tooltip] SIT Range Extender 3\n[tooltip] Range: 250\n"
                + "[tooltip] Subspace Item Sender\nerror: slot 3 is empty\n"), o);
    }
}
