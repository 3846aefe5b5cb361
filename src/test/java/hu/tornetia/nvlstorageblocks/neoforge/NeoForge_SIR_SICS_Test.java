/*
 * Drives the shared mod host with console lines and checks the printed output in three batches:
 * binding a SICS through the SIR's menu, the bound stack surviving a save and load, and what
 * mining the SIR drops. Each run call clears the capture, so an assertion sees only its own batch,
 * while the world carries over between batches.
 */
package hu.tornetia.nvlstorageblocks.neoforge;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import standin.ForgeHost_Run;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 5 and 6: a SICS bound at an SIR, its name and data; what the SIR leaves behind. */
public class NeoForge_SIR_SICS_Test {
    /** The loader whose host runs the job; Forge_SIR_SICS_Test runs the same job in forge. */
    protected String loader() {
        return "neoforge";
    }

    /** The world name the loader's NVL_Helper_World writes onto the SICS. */
    protected String worldName() {
        return "Overworld";
    }

    @Test
    public void sicsInTheToolSlotGetsTheReceiverAndKeepsItThroughSaveAndLoad(@TempDir Path dir) {
        // Returns the one host kept for the JVM, with a new, empty world.
        ForgeHost_Run h = ForgeHost_Run.fresh(loader());
        // The save file lives in JUnit's temporary folder, so it is gone after the test.
        String world = dir.resolve("w.dat").toString();
        String o = h.run("give nvlstorageblocks:nvl_item_sics 2", "give minecraft:dirt 3", "hold 0",
                "place nvlstorageblocks:nvl_block_sir 10 64 -3", "use 10 64 -3", "click 19 right", "click 18", "click 20", "click 18", "click 0");
        assertTrue(o.contains("holding slot 0: 2 x Subspace Item Coordinate Storage\n"), o);
        assertTrue(o.contains("[screen] opened SIR_Screen for nvlstorageblocks:nvl_sir_menu (55 slots)"), o);
        assertTrue(o.contains("[chat] Subspace Item Receiver: target set to this receiver\ncarried: nothing\n"), o);
        // Clicking the tool slot while carrying dirt still prints the bind message and leaves all
        // 3 dirt on the cursor; only the later click 0 empties it.
        assertTrue(o.contains("carried: 3 x minecraft:dirt\n[chat] Subspace Item Receiver: target set to this receiver\n"
                + "carried: 3 x minecraft:dirt\ncarried: nothing\n"), o);

        o = h.run("click 18", "click 21", "close", "save " + world, "load " + world, "tooltip 2", "hold 2", "tooltip 0");
        // After the reload, the stack in slot 2 is named after its target and shows the world and
        // the SIR's coordinates, while the SICS left in slot 0 shows only the plain name and the
        // mod line.
        assertTrue(o.contains("[tooltip] Subspace Item Coordinate Storage\n[tooltip] SICS target: " + worldName() + ": 10, 64, -3\n"
                + "[tooltip] NVL Storage Blocks\nholding slot 2: 1 x SICS target: " + worldName() + ": 10, 64, -3\n"
                + "[tooltip] Subspace Item Coordinate Storage\n[tooltip] NVL Storage Blocks\n"), o);

        o = h.run("use 10 64 -3", "click 21", "click 18", "close", "mine 10 64 -3");
        // The stored dirt drops at the block's centre, each coordinate plus 0.5, and the next
        // assertion requires no SICS among the drops.
        assertTrue(o.contains("[drop] 3 x minecraft:dirt at 10.5 64.5 -2.5\nmined nvlstorageblocks:nvl_block_sir"), o);
        assertFalse(o.contains("[drop] 1 x nvlstorageblocks:nvl_item_sics"), o);
    }
}
