/*
 * Checks a Subspace Item Sender through the shared mod host: it refuses an unbound SICS and a
 * target in another dimension, then shows its range, reach and target on screen. It moves stone to
 * the SIR at one item per six ticks while the target's chunk holds a ticket. The world carries
 * over between the run batches; only the captured output is cleared.
 */
package hu.tornetia.nvlstorageblocks.neoforge;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ForgeHost_Run;

/** Jobs 7 and 8: the SIS takes its target from a SICS, shows it, and sends to the SIR. */
public class NeoForge_SIS_Transfer_Test {
    /** The loader whose host runs the job; Forge_SIS_Transfer_Test runs the same job in forge. */
    protected String loader() {
        return "neoforge";
    }

    @Test
    public void sisTargetsTheReceiverRefusesOtherDimensionsAndUnboundToolsAndSendsOneItemEverySixTicks(@TempDir Path dir) {
        ForgeHost_Run h = ForgeHost_Run.fresh(loader());
        // The nether receiver gives the dimension refusal, and the SICS given unbound gives the
        // no-target refusal; the overworld receiver at 120 64 0 is the target that gets set.
        String o = h.run("give nvlstorageblocks:nvl_item_sics 2", "give minecraft:stone 20", "give nvlstorageblocks:nvl_item_sit_extender_1",
                "dim minecraft:the_nether", "place nvlstorageblocks:nvl_block_sir 5 70 5", "use 5 70 5", "click 19 right", "click 18",
                "click 18", "click 22", "close", "dim minecraft:overworld",
                "place nvlstorageblocks:nvl_block_sir 120 64 0", "use 120 64 0", "click 19", "click 18", "click 18", "click 19", "close",
                "give nvlstorageblocks:nvl_item_sics", "place nvlstorageblocks:nvl_block_sis 0 64 0", "use 0 64 0",
                "click 24", "click 18", "click 18", "click 24", "click 23", "click 18", "click 18", "click 23",
                "click 20", "click 18", "click 21", "click 0", "screen");
        assertTrue(o.contains("[chat] Subspace Item Sender: the coordinate storage holds no target"), o);
        assertTrue(o.contains("[chat] Subspace Item Sender: the target is in another dimension"), o);
        assertTrue(o.contains("[chat] Subspace Item Sender: target set"), o);
        // Range 50 shows with Reach No for a target 120 blocks away along x; after the extender
        // goes in below, the range reads 150 and Reach reads Yes.
        assertTrue(o.contains("  text \"Range\" at 169,62 colour #ffff88\n  text \"50\" at 178,73 colour #ff88ff\n"
                + "  text \"Reach\" at 169,84 colour #ffff88\n  text \"No\" at 178,95 colour #8888ff\n"
                + "  text \"Target\" at 166,105 colour #ffff88\n  text \"120, 64, 0\" at 162,122 colour #88ff88\n"), o);

        o = h.run("tick 30", "look 120 64 0");
        // An empty mod tag after 30 ticks means nothing was sent while Reach was No.
        assertTrue(o.contains("[look] server: nvlstorageblocks:nvl_block_sir at 120 64 0 {nvlstorageblocks:{}}"), o);

        // Saved between sends: each send marks both block entities changed, so a load keeps what moved.
        String world = dir.resolve("w.dat").toString();
        o = h.run("click 22", "click 19", "close", "save " + world, "tick 6", "save " + world, "tick 24", "save " + world,
                "load " + world, "look 120 64 0", "use 0 64 0", "screen");
        // Thirty ticks after the extender go in, in steps of 6 and 24, move 30 / 6 = 5 stone,
        // leaving 20 - 5 = 15 in the sender. The ticket is counted on chunk [7, 0], since 120 / 16
        // rounds down to 7.
        assertTrue(o.contains("[look] server: nvlstorageblocks:nvl_block_sir at 120 64 0 {nvlstorageblocks:{itemList:{0:{id:\"minecraft:stone\",count:5}}}}"), o);
        assertTrue(o.contains("[look] chunk [7, 0] tickets: 1"), o);
        assertTrue(o.contains("  text \"150\" at 175,73 colour #ff88ff\n  text \"Reach\" at 169,84 colour #ffff88\n  text \"Yes\" at 175,95"), o);
        assertTrue(o.contains("  slot 0 at 214,60: 15 x minecraft:stone\n"), o);

        // With the receiver mined, its 5 stone drop, the ticket goes, and 60 more ticks leave the
        // sender's 15 stone in place.
        o = h.run("close", "mine 120 64 0", "look 120 64 0", "tick 60", "look 0 64 0");
        assertTrue(o.contains("[drop] 5 x minecraft:stone at 120.5 64.5 0.5"), o);
        assertTrue(o.contains("[look] chunk [7, 0] tickets: 0"), o);
        assertTrue(o.contains("itemList:{0:{id:\"minecraft:stone\",count:15}"), o);

        // Breaking the sender releases the chunk it forced at its target.
        o = h.run("place nvlstorageblocks:nvl_block_sir 120 64 0", "tick 6", "look 120 64 0");
        assertTrue(o.contains("[look] chunk [7, 0] tickets: 1"), o);
        o = h.run("mine 0 64 0", "look 120 64 0");
        assertTrue(o.contains("[look] chunk [7, 0] tickets: 0"), o);
    }
}
