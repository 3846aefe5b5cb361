/*
 * Runs the SIC through console lines: open it, move stacks, try to mine it while it is full, save
 * to a temp file, reload, then empty it and mine it, plus a key-handling check.
 */
package hu.tornetia.nvlstorageblocks.fabric;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 3: the SIC from the console. */
class Fabric_SIC_Test {
    @Test
    void sicOpensMovesStacksGuardsMiningAndKeepsItsContents(@TempDir Path dir) {
        Fabric_Host_Run h = new Fabric_Host_Run();
        String world = dir.resolve("w.dat").toString();
        String o = h.run("place nvlstorageblocks:nvl_block_sic 0 64 0", "give minecraft:stone 64", "give minecraft:diamond 5",
                "use 0 64 0", "click 126", "click 0", "shift 127", "click 500", "mine 0 64 0", "save " + world, "close");
        assertTrue(o.contains("[sound] nvlstorageblocks:nano_open\n[screen] opened SIC_Screen for nvlstorageblocks:nvl_sic_menu (162 slots)"), o);
        assertTrue(o.contains("[click] slot 0: 64 x minecraft:stone; carried: empty"), o);
        assertTrue(o.contains("[shift] slot 127: empty"), o);
        assertTrue(o.contains("error: no slot 500 in this menu (slots 0..161)"), o);
        assertTrue(o.contains("no progress (0), it cannot be mined"), o);

        // Stone is placed over the SIC before the load, so finding the SIC and its contents again
        // shows they came from the saved file.
        o = h.run("place minecraft:stone 0 64 0", "load " + world, "use 0 64 0", "screen");
        assertTrue(o.contains("  texture nvlstorageblocks:textures/gui/sic.png at (192, 60) 256x256 from (0, 0)\n"
                + "  slot 0 at (195, 63): 64 x minecraft:stone\n  slot 1 at (213, 63): 5 x minecraft:diamond\n"), o);

        // Once both stacks are shifted out, mining succeeds, the open screen closes, and the look
        // line shows air.
        o = h.run("shift 0", "shift 1", "mine 0 64 0", "look 0 64 0");
        assertTrue(o.contains("broken after 450 ticks"), o);
        assertTrue(o.contains("[screen] closed: the menu is no longer usable"), o);
        assertTrue(o.contains("[look] server minecraft:overworld 0 64 0: minecraft:air"), o);
    }

    /** The SIC screen's own key handler: E leaves it open, Escape closes the menu on both sides. */
    @Test
    void eLeavesTheScreenOpenAndEscapeClosesIt() {
        Fabric_Host_Run h = new Fabric_Host_Run();
        // The second escape finds no screen and prints the error.
        String o = h.run("place nvlstorageblocks:nvl_block_sic 0 64 0", "use 0 64 0", "key e", "key escape", "key escape");
        assertTrue(o.contains("[key] e (69): the screen is still open\n[key] escape (256): the screen is closed\n[screen] closed\n"
                + "error: key: there is no screen to press the key on\n"), o);
        // A null here on the server player shows the menu closed on the server side as well.
        assertNull(h.host.getServerPlayer().field_7512);
    }
}
