package hu.tornetia.nvlstorageblocks.forge;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Jobs 9 and 10: the extenders' tooltips show their range; the forge block items add no line. */
class Forge_Tooltip_Test {
    @Test
    void extenderTooltipsShowTheRangeAndBlockItemsShowTheirName() {
        Forge_Host_Run h = Forge_Host_Run.fresh();
        String o = h.run("give nvlstorageblocks:nvl_item_sit_extender_0", "give nvlstorageblocks:nvl_item_sit_extender_3",
                "give nvlstorageblocks:nvl_block_sis", "tooltip 0", "tooltip 1", "tooltip 2", "tooltip 3");
        assertTrue(o.contains("[tooltip] SIT Range Extender 0\n[tooltip] Range: 100\n"
                + "[tooltip] SIT Range Extender 3\n[tooltip] Range: 250\n"
                + "[tooltip] Subspace Item Sender\nerror: slot 3 is empty\n"), o);
    }
}
