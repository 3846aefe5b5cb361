/*
 * Drives the ASIC through one sequence of console lines and then a second, checking the printed
 * screen, button and slot reports for its paged view.
 */
package hu.tornetia.nvlstorageblocks.fabric;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Job 4: the ASIC's pages and buttons from the console. */
class Fabric_ASIC_Test {
    @Test
    void asicShowsOnePageAtATimeAndPlacesNextToAFullStack() {
        Fabric_Host_Run h = new Fabric_Host_Run();
        // Ten page buttons of 126 slots give 1260 container slots, which leaves indexes 1260 and
        // up for the player in the 1296-slot menu. The two shift-clicks send the dirt stacks to
        // slots 0 and 1.
        String o = h.run("place nvlstorageblocks:nvl_block_asic 3 64 0", "give minecraft:dirt 64", "give minecraft:dirt 64",
                "give minecraft:iron_ingot 3", "use 3 64 0", "shift 1260", "shift 1261", "button 2", "button 2", "click 0",
                "click 1262", "click 126", "screen");
        assertTrue(o.contains("[screen] opened ASIC_Screen for nvlstorageblocks:nvl_asic_menu (1296 slots)"), o);
        assertTrue(o.contains("[button] 2 \"2\" pressed\n[button] 2 \"2\" is inactive\nerror: slot 0 is not shown on this screen"), o);
        assertTrue(o.contains("  button \"1\" at (195, 225) 42x14 active\n  button \"2\" at (195, 239) 42x14 inactive\n"), o);
        assertTrue(o.contains("  slot 126 at (195, 63): 3 x minecraft:iron_ingot\n"), o);
        assertTrue(!o.contains("  slot 0 at"), o);

        o = h.run("button 1", "screen", "button 11");
        assertTrue(o.contains("  slot 0 at (195, 63): 64 x minecraft:dirt\n  slot 1 at (213, 63): 64 x minecraft:dirt\n"), o);
        assertTrue(o.contains("error: no button 11 on this screen (10 buttons)"), o);
    }
}
