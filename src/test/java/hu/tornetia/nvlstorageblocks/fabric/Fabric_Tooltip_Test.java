/*
 * Gives five items into inventory slots 0 to 4 and reads six tooltips. Extenders 0 and 3 add
 * ranges 100 and 250, the SIS and ASIC block items add the mod's name, stone adds nothing, and
 * empty slot 5 gives an error.
 */
package hu.tornetia.nvlstorageblocks.fabric;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Jobs 9 and 10: the extenders' range tooltips and the NVL block items' tooltip line. */
class Fabric_Tooltip_Test {
    @Test
    void extendersShowTheirRangeAndBlockItemsTheModLine() {
        Fabric_Host_Run h = new Fabric_Host_Run();
        h.run("give nvlstorageblocks:nvl_item_sit_extender_0", "give nvlstorageblocks:nvl_item_sit_extender_3",
                "give nvlstorageblocks:nvl_block_sis", "give nvlstorageblocks:nvl_block_asic", "give minecraft:stone");
        String o = h.run("tooltip 0", "tooltip 1", "tooltip 2", "tooltip 3", "tooltip 4", "tooltip 5");
        assertTrue(o.contains("[tooltip] SIT Range Extender 0 | Range: 100\n[tooltip] SIT Range Extender 3 | Range: 250\n"
                + "[tooltip] Subspace Item Sender | NVL Storage Blocks\n[tooltip] Advanced Subspace Item Container | NVL Storage Blocks\n"
                + "[tooltip] Stone\nerror: slot 5 is empty\n"), o);
    }
}
