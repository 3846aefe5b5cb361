/*
 * Drives the Fabric host's console through one SIR and two SICS. The SICS put into the receiver's
 * slot 18 is stamped with the receiver's position, and its tooltip then names that target. Both
 * SICS survive a save and load. Mining the receiver afterwards drops the unbound SICS from storage
 * slot 0 but not the bound one, and leaves nothing to use.
 */
package hu.tornetia.nvlstorageblocks.fabric;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 5 and 6: the SIR stamps a SICS, the SICS shows and keeps its target, the SIR's drops. */
class Fabric_SIR_SICS_Test {
    @Test
    void sirBindsSicsWhichKeepsItsTargetAndBreakingDropsStorageOnly(@TempDir Path dir) {
        Fabric_Host_Run h = new Fabric_Host_Run();
        String world = dir.resolve("w.dat").toString();
        // Menu slot 19 holds the two SICS and 20 the stone: slot 18 turns the stone away, clicking
        // 19 swaps it for the SICS, the right click leaves one in 18 and click 0 stores the other.
        String o = h.run("place nvlstorageblocks:nvl_block_sir 10 64 0", "give nvlstorageblocks:nvl_item_sics 2",
                "give minecraft:stone 3", "tooltip 0", "use 10 64 0", "click 20", "click 18", "click 19", "click 18 right",
                "click 0", "tooltip 0", "tooltip 18", "close", "save " + world);
        assertTrue(o.contains("[tooltip] Subspace Item Coordinate Storage\n"), o);
        assertTrue(o.contains("[click] slot 18: empty; carried: 3 x minecraft:stone"), o);
        assertTrue(o.contains("[chat] Subspace Item Receiver: target set to this receiver\n"), o);
        assertTrue(o.contains("[tooltip] SICS target: Overworld: 10, 64, 0\n"), o);

        o = h.run("load " + world, "look 10 64 0", "mine 10 64 0", "use 10 64 0");
        assertTrue(o.contains("slots [0: 1 x nvlstorageblocks:nvl_item_sics, 18: 1 x nvlstorageblocks:nvl_item_sics [NVLItemSICSProperties[pos=")
                && o.contains("dim=Overworld]]]"), o);
        assertTrue(o.contains("[drop] 1 x nvlstorageblocks:nvl_item_sics at 10.5 65.0 1.0\n"), o);
        assertFalse(o.contains("[drop] 1 x nvlstorageblocks:nvl_item_sics [NVLItemSICSProperties"), o);
        assertTrue(o.contains("error: nothing to use at 10 64 0"), o);
    }
}
