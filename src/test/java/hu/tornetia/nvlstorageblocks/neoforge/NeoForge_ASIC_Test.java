/*
 * Opens an ASIC from the host console and checks that its menu shows one page of container slots
 * at a time. Page buttons switch pages, with the current page's button inactive. Shift-click fills
 * the slot after a full stack, and the block cannot be mined and holds in an explosion. loader()
 * names the host's loader and is overridden to rerun the job in forge.
 */
package hu.tornetia.nvlstorageblocks.neoforge;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import standin.ForgeHost_Run;

/** Job 4: the ASIC's pages, its shift-click next to a full stack and its blast resistance. */
public class NeoForge_ASIC_Test {
    /** The loader whose host runs the job; Forge_ASIC_Test runs the same job in forge. */
    protected String loader() {
        return "neoforge";
    }

    @Test
    public void asicPagesShowOnePageAndShiftClickPlacesNextToTheFullStack() {
        ForgeHost_Run h = ForgeHost_Run.fresh(loader());
        // The 128 stone sit in menu slots 1260 and 1261, the first player slots after 1296 − 36 =
        // 1260 container slots. Slot 200 is refused on page 1 and takes the first 64 on page 2.
        // Shift-click then puts the second 64 in slot 201, beside the full stack.
        String o = h.run("place nvlstorageblocks:nvl_block_asic 0 64 0", "give minecraft:stone 128", "use 0 64 0",
                "click 1260", "click 200", "button 2", "click 200", "shift 1261", "screen");
        assertTrue(o.contains("[screen] opened ASIC_Screen for nvlstorageblocks:nvl_asic_menu (1296 slots)"), o);
        assertTrue(o.contains("error: slot 200 is not shown on the screen"), o);
        assertTrue(o.contains("pressed button 2 \"2\""), o);
        assertTrue(o.contains("  button 1 \"1\" at 115,180 size 42x14 active\n  button 2 \"2\" at 115,194 size 42x14 inactive\n"), o);
        assertTrue(o.contains("  slot 200 at 187,108: 64 x minecraft:stone\n  slot 201 at 205,108: 64 x minecraft:stone\n"), o);

        o = h.run("button 2", "button 1", "screen", "mine 0 64 0", "explode 0 64 0");
        assertTrue(o.contains("error: button 2 \"2\" is inactive"), o);
        assertFalse(o.contains("  slot 200 "), o);
        assertTrue(o.contains("cannot mine nvlstorageblocks:nvl_block_asic at 0 64 0: destroy progress 0"), o);
        assertTrue(o.contains("[explode] nvlstorageblocks:nvl_block_asic at 0 64 0: explosion resistance 1500.0, holds"), o);
    }
}
