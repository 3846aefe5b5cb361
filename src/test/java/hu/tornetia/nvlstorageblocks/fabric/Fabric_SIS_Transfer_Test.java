/*
 * Builds SIRs and a SIS through the Fabric host's console; each test keeps one Fabric_Host_Run
 * across its run calls, so blocks, inventory and menu slot numbers carry over from call to call.
 * In the SIS menu the SICS goes to slot 18, the extender to 19, and the player's inventory starts
 * at 20. The tests then read the chat, the screen's range, reach and target text, chunk forcing
 * and the items that ticks move.
 */
package hu.tornetia.nvlstorageblocks.fabric;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 7 and 8: the SIS takes its target from a SICS and sends to the SIR while it is in range. */
class Fabric_SIS_Transfer_Test {
    /** In the SIR at pos: one SICS of the stack in menu slot from is bound and put into the empty slot to. */
    private static String[] bind(String pos, int from, int to) {
        // The rest of the stack goes back before slot 18 is clicked again, so the cursor lifts
        // only the bound SICS; when from held a single SICS, the third click meets an empty slot
        // and does nothing.
        return new String[]{"use " + pos, "click " + from, "click 18 right", "click " + from, "click 18", "click " + to, "close"};
    }

    @Test
    void sisSetsTargetShowsRangeAndSendsOneItemEverySixTicks() {
        Fabric_Host_Run h = new Fabric_Host_Run();
        h.run("place nvlstorageblocks:nvl_block_sir 10 64 0", "give nvlstorageblocks:nvl_item_sics 2");
        h.run(bind("10 64 0", 19, 20));
        // After bind, player slot 0 keeps one unbound SICS, so menu 21 is the bound SICS, 22 the
        // extender and 23 the two stone, which go to slot 0.
        String o = h.run("give nvlstorageblocks:nvl_item_sit_extender_1", "give minecraft:stone 2",
                "place nvlstorageblocks:nvl_block_sis 0 64 0", "use 0 64 0", "click 21", "click 18",
                "click 22", "click 19", "click 23", "click 0", "screen", "close", "tick 5", "look 10 64 0", "tick", "look 10 64 0");
        assertTrue(o.contains("[chat] Subspace Item Sender: target set\n"), o);
        assertTrue(o.contains("  text \"150\" at (255, 118) colour #FF88FF\n  text \"Reach\" at (249, 129) colour #FFFF88\n"
                + "  text \"Yes\" at (255, 140) colour #8888FF\n  text \"Target\" at (246, 150) colour #FFFF88\n"
                + "  text \"10, 64, 0\" at (242, 167) colour #88FF88\n"), o);
        // Five ticks move nothing and leave the receiver's chunk unforced; the sixth sends one
        // stone and forces it.
        assertTrue(o.contains("nvl_block_sir, slots [], data {nvlstorageblocks_INV:{}}, chunk 0 0 not forced"), o);
        assertTrue(o.contains("nvl_block_sir, slots [0: 1 x minecraft:stone], data"), o);
        assertTrue(o.contains("chunk 0 0 forced"), o);

        o = h.run("tick 6", "look 0 64 0", "look 10 64 0", "mine 10 64 0");
        assertTrue(o.contains("[look] server minecraft:overworld 0 64 0: nvlstorageblocks:nvl_block_sis, slots [18:"), o);
        assertTrue(o.contains("nvl_block_sir, slots [0: 2 x minecraft:stone]"), o);
        assertTrue(o.contains("[drop] 2 x minecraft:stone at 10.5 65.0 1.0"), o);
    }

    @Test
    void sisRefusesUnboundOrOtherDimensionSicsAndSendsNothingOutOfRange() {
        Fabric_Host_Run h = new Fabric_Host_Run();
        h.run("give nvlstorageblocks:nvl_item_sics 3", "dim the_nether", "place nvlstorageblocks:nvl_block_sir 10 64 0");
        h.run(bind("10 64 0", 19, 20));
        h.run("dim overworld", "place nvlstorageblocks:nvl_block_sir 60 64 0");
        h.run(bind("60 64 0", 19, 21));
        // Menu 20 holds the unbound SICS, 21 the Nether-bound one and 22 the one bound to 60 64 0;
        // each refused SICS goes back to its own slot before the next is tried.
        String o = h.run("give minecraft:stone 1", "place nvlstorageblocks:nvl_block_sis 0 64 0", "use 0 64 0",
                "click 21", "click 18", "click 18", "click 21", "click 20", "click 18", "click 18", "click 20",
                "click 22", "click 18", "click 23", "click 0", "screen", "close", "tick 12", "look 0 64 0");
        assertTrue(o.contains("[chat] Subspace Item Sender: the target is in another dimension\n"), o);
        assertTrue(o.contains("[chat] Subspace Item Sender: the coordinate storage holds no target\n"), o);
        assertTrue(o.contains("[chat] Subspace Item Sender: target set\n"), o);
        // With no extender the range is 50 and the target is 60 blocks off, so twelve ticks leave
        // the stone in slot 0.
        assertTrue(o.contains("  text \"50\" at (258, 118) colour #FF88FF\n") && o.contains("  text \"No\" at (258, 140)"), o);
        assertTrue(o.contains("  text \"60, 64, 0\""), o);
        assertTrue(o.contains("nvl_block_sis, slots [0: 1 x minecraft:stone, 18:"), o);
    }

    @Test
    void sendsAreSavedAndTheSenderReleasesTheChunkOfAnOldTarget(@TempDir Path dir) {
        Fabric_Host_Run h = new Fabric_Host_Run();
        String world = dir.resolve("w.dat").toString();
        h.run("give nvlstorageblocks:nvl_item_sics 2", "place nvlstorageblocks:nvl_block_sir 40 64 0",
                "place nvlstorageblocks:nvl_block_sir 0 64 30");
        h.run(bind("40 64 0", 19, 20));
        h.run(bind("0 64 30", 19, 21));
        // Saved between sends, in two chunks: each send marks both block entities changed.
        String o = h.run("give minecraft:stone 6", "place nvlstorageblocks:nvl_block_sis 0 64 0", "use 0 64 0",
                "click 21", "click 18", "click 20", "click 0", "close", "save " + world, "tick 6", "save " + world,
                "tick 24", "save " + world, "load " + world, "look 0 64 0", "look 40 64 0");
        // The second bind used up the SICS stack, so the six stone land in player slot 0 (menu
        // 20); 6 + 24 = 30 ticks make five sends and leave one.
        assertTrue(o.contains("nvl_block_sis, slots [0: 1 x minecraft:stone, 18:"), o);
        assertTrue(o.contains("nvl_block_sir, slots [0: 5 x minecraft:stone]"), o);
        assertTrue(o.contains("chunk 2 0 forced"), o);

        // Clicking 22 lifts the SICS bound to 0 64 30 and clicking 18 swaps it for the one bound
        // to 40 64 0, which goes to 21; the old target's chunk is released at once.
        o = h.run("use 0 64 0", "click 22", "click 18", "click 21", "close", "look 40 64 0", "tick 6", "look 0 64 30");
        assertTrue(o.contains("chunk 2 0 not forced") && o.contains("chunk 0 1 forced"), o);
        o = h.run("mine 0 64 0", "look 0 64 30");
        assertTrue(o.contains("chunk 0 1 not forced"), o);
    }
}
