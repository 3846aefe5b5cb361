/*
 * Places the mod's blocks through the host's console, then calls their block entities directly to
 * check slot grouping, shift-click placement, stack saving, target range, NBT round trips, drops
 * and mining. Each test instance builds its own host, and place returns whatever block entity sits
 * at the position afterwards.
 */
package hu.tornetia.nvlstorageblocks.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hu.tornetia.nvlstorageblocks.fabric.Items.SIT_Coordinate_Storage;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sic.SIC_BlockEntity;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sir.SIR_BlockEntity;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sis.SIS_BlockEntity;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Item_Registry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

import org.junit.jupiter.api.Test;

/** The rules the jobs rest on, called on block entities that the host's worlds hold. */
class Fabric_Rules_Test {
    private final Fabric_Host_Run h = new Fabric_Host_Run();
    private final class_3218 world = h.host.getServerWorld("minecraft:overworld");

    private class_2586 place(String block, int x, int y, int z) {
        h.run("place nvlstorageblocks:" + block + " " + x + " " + y + " " + z);
        return world.method_8321(new class_2338(x, y, z));
    }

    @Test
    void canPlaceItemKeepsAnItemAtOrAfterItsGroup() {
        SIC_BlockEntity sic = (SIC_BlockEntity) place("nvl_block_sic", 0, 64, 0);
        // Stone in slots 0 and 2 puts both in stone's group. The checks then ask about slot 0,
        // slot 1 between them, slot 3 after them, and a diamond at slot 1.
        sic.method_5447(0, new class_1799(class_1802.STONE, 64));
        sic.method_5447(2, new class_1799(class_1802.STONE, 10));
        class_1799 stone = new class_1799(class_1802.STONE, 1);
        assertTrue(sic.method_5437(0, stone), "first slot of the group, with room after it");
        assertFalse(sic.method_5437(1, stone), "before the next slot that groups stone");
        assertTrue(sic.method_5437(3, stone), "after every stone slot");
        assertTrue(sic.method_5437(1, new class_1799(class_1802.DIAMOND, 1)), "an item with no group");
    }

    @Test
    void shiftClickPlacesNextToTheFullStackOnlyWherePlaceNextIsOn() {
        SIC_BlockEntity sic = (SIC_BlockEntity) place("nvl_block_sic", 0, 64, 0);
        // Worked through: 10 stone meet 64 in slot 3 and 60 in slot 5. Slot 5 takes 4, the
        // remaining 6 go to slot 4 beside the full stack, and empty slot 0 stays empty.
        sic.method_5447(3, new class_1799(class_1802.STONE, 64));
        sic.method_5447(5, new class_1799(class_1802.STONE, 60));
        String o = h.run("give minecraft:stone 10", "use 0 64 0", "shift 126", "close");
        assertEquals(List.of(0, 64, 6, 64), List.of(sic.method_5438(0).method_7947(), sic.method_5438(3).method_7947(),
                sic.method_5438(4).method_7947(), sic.method_5438(5).method_7947()), o);

        // Other components are no match: a bound SICS is not merged into an unbound one.
        class_1799 bound = new class_1799(Item_Registry.Item_SICS);
        // The bound SICS, holding position (1, 2, 3), goes into the player's slot 0, and an
        // unbound one sits in container slot 7.
        SIT_Coordinate_Storage.addProperties(bound, new class_2338(1, 2, 3), world);
        sic.method_5447(7, new class_1799(Item_Registry.Item_SICS));
        h.host.getServerPlayer().getInventory().method_5447(0, bound);
        o = h.run("use 0 64 0", "shift 126", "close");
        // Slot 7 keeps its single item and slot 0 holds the bound position, so the bound SICS went
        // to an empty slot instead of merging.
        assertEquals(1, sic.method_5438(7).method_7947(), o);
        assertEquals(new class_2338(1, 2, 3), class_2338.method_10092(SIT_Coordinate_Storage.getProperties(sic.method_5438(0)).pos()), o);

        SIR_BlockEntity sir = (SIR_BlockEntity) place("nvl_block_sir", 5, 64, 0);
        sir.method_5447(3, new class_1799(class_1802.STONE, 64));
        // The same setup on the SIR puts all 10 stone in slot 0, so the SIR does no placement
        // beside a full stack.
        h.run("give minecraft:stone 10", "use 5 64 0", "shift 19", "close");
        assertEquals(10, sir.method_5438(0).method_7947());
    }

    @Test
    void saveStackTopsUpTheSameStackAndRefusesWhenFull() {
        SIR_BlockEntity sir = (SIR_BlockEntity) place("nvl_block_sir", 0, 64, 0);
        class_1799 bound = new class_1799(Item_Registry.Item_SICS);
        SIT_Coordinate_Storage.addProperties(bound, new class_2338(1, 2, 3), world);
        // Two unbound SICS share slot 0 with a count of 2; the bound one differs in components and
        // takes slot 1.
        assertTrue(sir.saveStack(new class_1799(Item_Registry.Item_SICS)));
        assertTrue(sir.saveStack(new class_1799(Item_Registry.Item_SICS)));
        assertTrue(sir.saveStack(bound));
        assertEquals(2, sir.method_5438(0).method_7947());
        assertEquals(new class_2338(1, 2, 3), class_2338.method_10092(SIT_Coordinate_Storage.getProperties(sir.method_5438(1)).pos()));

        // With every slot before TOOL_SLOT holding 64 diamonds, a diamond finds no stack to top up
        // and stone finds no empty slot, so both are refused and the counts stay unchanged.
        for (int i = 0; i < SIR_BlockEntity.TOOL_SLOT; i++) {
            sir.method_5447(i, new class_1799(class_1802.DIAMOND, 64));
        }
        assertFalse(sir.saveStack(new class_1799(class_1802.DIAMOND, 1)));
        assertFalse(sir.saveStack(new class_1799(class_1802.STONE, 1)));
        assertEquals(64, sir.method_5438(17).method_7947());
    }

    @Test
    void extenderRangeAndTargetValidity() {
        // Empty and non-extender stacks give the base of 50; extender n gives 100 + 50n, so
        // extender 3 gives 250.
        assertEquals(List.of(50, 50, 100, 150, 200, 250), List.of(SIS_BlockEntity.getExtenderRange(class_1799.field_8037),
                SIS_BlockEntity.getExtenderRange(new class_1799(class_1802.STONE)),
                SIS_BlockEntity.getExtenderRange(new class_1799(Item_Registry.Item_SIT_Extender0)),
                SIS_BlockEntity.getExtenderRange(new class_1799(Item_Registry.Item_SIT_Extender1)),
                SIS_BlockEntity.getExtenderRange(new class_1799(Item_Registry.Item_SIT_Extender2)),
                SIS_BlockEntity.getExtenderRange(new class_1799(Item_Registry.Item_SIT_Extender3))));

        SIS_BlockEntity sis = (SIS_BlockEntity) place("nvl_block_sis", 0, 64, 0);
        assertFalse(sis.targetIsValid(), "no target");
        place("nvl_block_sir", 30, 64, 20);
        place("nvl_block_sir", 30, 64, 21);
        // From (0, 64, 0), the point (30, 64, 20) is 30 + 0 + 20 = 50 away and within the base
        // range. The point (30, 64, 21) is 51 away and stays outside until extender 0 lifts the
        // range to 100.
        sis.read(target(new class_2338(30, 64, 20)), class_7225.class_7874.STATIC);
        assertTrue(sis.targetIsValid(), "Manhattan distance 50");
        sis.read(target(new class_2338(30, 64, 21)), class_7225.class_7874.STATIC);
        assertFalse(sis.targetIsValid(), "Manhattan distance 51");
        sis.method_5447(SIS_BlockEntity.EXT_SLOT, new class_1799(Item_Registry.Item_SIT_Extender0));
        assertTrue(sis.targetIsValid(), "51 with extender 0");
        // Distance 51 is within 100 here, so only the missing SIR at (30, 65, 20) makes the target
        // invalid.
        sis.read(target(new class_2338(30, 65, 20)), class_7225.class_7874.STATIC);
        assertFalse(sis.targetIsValid(), "no SIR at the target");
    }

    private static class_2487 target(class_2338 pos) {
        // Holds only the nvlstorageblocks_tgt entry, the key that read treats as the target
        // position.
        class_2487 tag = new class_2487();
        tag.method_10544("nvlstorageblocks_tgt", pos.method_10063());
        return tag;
    }

    @Test
    void inventoryAndTargetRoundTripThroughNbtAndDropsKeepTheExtender() throws IOException {
        SIS_BlockEntity sis = (SIS_BlockEntity) place("nvl_block_sis", 0, 64, 0);
        class_1799 bound = new class_1799(Item_Registry.Item_SICS);
        SIT_Coordinate_Storage.addProperties(bound, new class_2338(7, 64, 7), world);
        sis.method_5447(0, new class_1799(class_1802.STONE, 5));
        sis.method_5447(SIS_BlockEntity.TOOL_SLOT, bound);
        sis.method_5447(SIS_BlockEntity.EXT_SLOT, new class_1799(Item_Registry.Item_SIT_Extender2));
        sis.read(target(new class_2338(7, 64, 7)), class_7225.class_7874.STATIC);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The saved tag is written to bytes and read back into a second SIS, so the check covers
        // serialisation as well as the tag itself.
        class_2487.writeTo(sis.createNbt(class_7225.class_7874.STATIC), bytes);

        SIS_BlockEntity copy = (SIS_BlockEntity) place("nvl_block_sis", 2, 64, 0);
        // A newly placed SIS has no target before the read.
        assertNull(copy.getTarget());
        copy.read(class_2487.readFrom(new ByteArrayInputStream(bytes.toByteArray())), class_7225.class_7874.STATIC);
        assertEquals(new class_2338(7, 64, 7), copy.getTarget());
        assertEquals("5 x minecraft:stone", copy.method_5438(0).toString());
        assertEquals(SIT_Coordinate_Storage.getProperties(bound), SIT_Coordinate_Storage.getProperties(copy.method_5438(SIS_BlockEntity.TOOL_SLOT)));
        // 200 matches extender 2 under the 100 + 50n rule above.
        assertEquals(200, copy.getRange());

        // Resetting the buffer leaves only the drop lines.
        h.bytes.reset();
        copy.drops();
        // Only the stone and the SICS are listed, so the extender in EXT_SLOT is not dropped.
        assertEquals("[drop] 5 x minecraft:stone at 2.5 65.0 1.0\n[drop] 1 x nvlstorageblocks:nvl_item_sics at 2.5 65.0 1.0\n",
                h.bytes.toString());
    }

    @Test
    void asicCannotBeMinedWhileItHoldsItems() {
        class_2586 asic = place("nvl_block_asic", 0, 64, 0);
        class_2338 pos = new class_2338(0, 64, 0);
        ((net.minecraft.class_1263) asic).method_5447(1259, new class_1799(class_1802.DIRT));
        class_1937 w = world;
        // With one dirt in slot 1259, the breaking progress is 0.
        assertEquals(0f, w.getBlockState(pos).calcBlockBreakingDelta(h.host.getServerPlayer(), w, pos));
        ((net.minecraft.class_1263) asic).method_5448();
        // Once the ASIC is emptied, progress is 1/15/30, which is 1/450, matching the 450 ticks
        // the SIC test reports.
        assertEquals(1f / 15f / 30f, w.getBlockState(pos).calcBlockBreakingDelta(h.host.getServerPlayer(), w, pos));
    }
}
