/*
 * Drives one SIC through the host console for the loader that loader() names. Opening it plays
 * nano_open at the pitch from pitch() and shows a 162-slot menu, clicks and shift-clicks move
 * stacks, and a filled SIC resists mining and blasts. The test then checks that replacing the
 * block drops its contents, that loading restores them, that an emptied SIC is destroyed by a
 * blast and can be mined, and that Escape closes the menu on both sides. Forge_SIC_Test reruns
 * both tests with forge and pitch 1.0.
 */
package hu.tornetia.nvlstorageblocks.neoforge;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import standin.ForgeHost_Run;
import org.junit.jupiter.api.io.TempDir;

/** Job 3: the SIC from the console. */
public class NeoForge_SIC_Test {
    /** The loader whose host runs the job; Forge_SIC_Test runs the same job in forge. */
    protected String loader() {
        return "neoforge";
    }

    /** The pitch the loader's SIC_Block plays nano_open at. */
    protected String pitch() {
        return "2.0";
    }

    @Test
    public void sicOpensMovesStacksGuardsMiningResistsBlastsAndKeepsItsContents(@TempDir Path dir) {
        ForgeHost_Run h = ForgeHost_Run.fresh(loader());
        String world = dir.resolve("w.dat").toString();
        // The 64 stone and 5 diamonds sit in menu slots 126 and 127, just after the 126 container
        // slots; the stone is clicked into slot 0 and the diamonds are shift-clicked into the
        // container.
        String o = h.run("place nvlstorageblocks:nvl_block_sic 0 64 0", "give minecraft:stone 64", "give minecraft:diamond 5",
                "use 0 64 0", "click 126", "click 0", "shift 127", "click 500", "mine 0 64 0", "explode 0 64 0", "save " + world, "close");
        assertTrue(o.contains("[sound] nvlstorageblocks:nano_open at 0 64 0 volume 0.5 pitch " + pitch() + "\n"
                + "[screen] opened SIC_Screen for nvlstorageblocks:nvl_sic_menu (162 slots)\n"), o);
        assertTrue(o.contains("carried: 64 x minecraft:stone\ncarried: nothing\nslot 127 now holds nothing\n"), o);
        assertTrue(o.contains("error: the menu has no slot 500 (slots 0 to 161, -999 outside)"), o);
        assertTrue(o.contains("cannot mine nvlstorageblocks:nvl_block_sic at 0 64 0: destroy progress 0"), o);
        assertTrue(o.contains("[explode] nvlstorageblocks:nvl_block_sic at 0 64 0: explosion resistance 1000.0, holds"), o);

        // Placing stone over the SIC drops its stone and diamonds, and the load brings back the
        // saved SIC with both stacks.
        o = h.run("place minecraft:stone 0 64 0", "load " + world, "use 0 64 0", "screen");
        assertTrue(o.contains("[drop] 64 x minecraft:stone at 0.5 64.5 0.5\n[drop] 5 x minecraft:diamond at 0.5 64.5 0.5\n"), o);
        assertTrue(o.contains("  texture nvlstorageblocks:textures/gui/sic.png at 112,15 from 0,0 size 256x256\n"
                + "  slot 0 at 115,18: 64 x minecraft:stone\n  slot 1 at 133,18: 5 x minecraft:diamond\n"), o);

        // A change after a load marks the block entity changed, so the next save keeps it.
        o = h.run("shift 0", "save " + world, "load " + world, "use 0 64 0", "screen");
        assertTrue(o.contains("size 256x256\n  slot 1 at 133,18: 5 x minecraft:diamond\n"), o);

        // Shift-clicking slot 1 empties the SIC, and empty, its blast resistance falls from 1000.0
        // to 5.0, so this blast destroys it.
        o = h.run("shift 1", "explode 0 64 0");
        assertTrue(o.contains("[explode] nvlstorageblocks:nvl_block_sic at 0 64 0: explosion resistance 5.0, destroyed"), o);
        // The SIC placed again is empty, so mining completes in 1500 ticks instead of stopping at
        // destroy progress 0.
        o = h.run("tick", "place nvlstorageblocks:nvl_block_sic 0 64 0", "mine 0 64 0");
        assertTrue(o.contains("[screen] closed by the server"), o);
        assertTrue(o.contains("mined nvlstorageblocks:nvl_block_sic at 0 64 0 in 1500 ticks"), o);
    }

    /** The SIC screen's own key handler: Escape closes the menu on both sides. */
    @Test
    public void escapeClosesTheMenuOnBothSides() {
        ForgeHost_Run h = ForgeHost_Run.fresh(loader());
        String o = h.run("place nvlstorageblocks:nvl_block_sic 0 64 0", "use 0 64 0", "key escape", "key escape");
        assertTrue(o.contains("[key] escape (256): the screen is closed; menu open on the server: no\nerror: there is no screen to press the key on\n"), o);
        assertNull(h.host.clientPlayer().containerMenu);
    }
}
