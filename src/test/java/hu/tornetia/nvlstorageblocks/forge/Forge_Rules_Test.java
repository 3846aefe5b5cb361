/*
 * Places the mod's blocks by Forge host command, fetches their block entities from the server
 * overworld, and calls their methods directly, ticking the host where transfers are checked. The
 * tests cover the SIC's rule for automated inserts and shift-clicks that top up before filling.
 * They also cover the SIS's Manhattan range per extender and the SIR's saveStack, including a full
 * receiver that leaves the sender's items in place.
 */
package hu.tornetia.nvlstorageblocks.forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hu.tornetia.nvlstorageblocks.forge.blocks.sic.SIC_BlockEntity;
import hu.tornetia.nvlstorageblocks.forge.blocks.sir.SIR_BlockEntity;
import hu.tornetia.nvlstorageblocks.forge.blocks.sis.SIS_BlockEntity;
import hu.tornetia.nvlstorageblocks.forge.items.SIT_Coordinate_Storage;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Item_Registry;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import standin.ForgeHost_Run;

/** The rules the Forge jobs rest on, run on block entities the host placed from the mod's start. */
class Forge_Rules_Test {
    /**
     * The cast to T is unchecked, so a wrong block entity type fails with a ClassCastException
     * where the caller uses the result, not here.
     */
    private static <T> T be(ForgeHost_Run h, int x, int y, int z) {
        @SuppressWarnings("unchecked") T t = (T) h.host.server().overworld().getBlockEntity(new BlockPos(x, y, z));
        return t;
    }

    @Test
    void sicTakesAutomatedInsertsOnlyFromTheFirstMatchingStackWithRoomOn() {
        ForgeHost_Run h = ForgeHost_Run.fresh("forge");
        h.run("place nvlstorageblocks:nvl_block_sic 0 64 0");
        SIC_BlockEntity sic = be(h, 0, 64, 0);
        assertTrue(sic.canPlaceItem(0, new ItemStack(Items.STONE)), "empty container");
        sic.setItem(5, new ItemStack(Items.STONE, 10));
        // With ten stone in slot 5, stone may go into slot 5 or any slot after it but not into
        // slot 3 before it, while dirt matches no stack and may go anywhere.
        assertFalse(sic.canPlaceItem(3, new ItemStack(Items.STONE)), "before the matching stack");
        assertTrue(sic.canPlaceItem(5, new ItemStack(Items.STONE)), "the matching stack itself");
        assertTrue(sic.canPlaceItem(7, new ItemStack(Items.STONE)), "no match from 7 on");
        assertTrue(sic.canPlaceItem(3, new ItemStack(Items.DIRT)), "another item");
        // Once slot 5 is full and every slot from 6 on holds full dirt, no matching stack has
        // room, so the earlier slot 3 is allowed again.
        sic.setItem(5, new ItemStack(Items.STONE, 64));
        for (int i = 6; i < sic.getContainerSize(); i++) sic.setItem(i, new ItemStack(Items.DIRT, 64));
        assertTrue(sic.canPlaceItem(3, new ItemStack(Items.STONE)), "the match is full and nothing after it has room");
    }

    @Test
    void shiftClickTopsUpTheMatchingStackThenFillsTheSlotsAfterIt() {
        ForgeHost_Run h = ForgeHost_Run.fresh("forge");
        h.run("place nvlstorageblocks:nvl_block_sic 0 64 0", "give minecraft:stone 10");
        SIC_BlockEntity sic = be(h, 0, 64, 0);
        sic.setItem(3, new ItemStack(Items.STONE, 60));
        // Menu slot 126 holds the ten stone: four top slot 3 up to 64 and the other six go to slot
        // 4 right after it, while the empty slot 0 is left alone.
        String o = h.run("use 0 64 0", "shift 126", "screen");
        assertTrue(o.contains("  slot 3 at 169,18: 64 x minecraft:stone\n  slot 4 at 187,18: 6 x minecraft:stone\n"), o);
        assertFalse(o.contains("  slot 0 "), o);
    }

    @Test
    void sisReachesTheReceiverWithinTheManhattanRangeOfItsExtender() {
        ForgeHost_Run h = ForgeHost_Run.fresh("forge");
        h.run("place nvlstorageblocks:nvl_block_sis 0 64 0", "place nvlstorageblocks:nvl_block_sir 20 64 30",
                "place nvlstorageblocks:nvl_block_sir 20 65 30");
        SIS_BlockEntity sis = be(h, 0, 64, 0);
        assertEquals(List.of(50, 100, 150, 200, 250, 50), List.of(SIS_BlockEntity.getExtenderRange(ItemStack.EMPTY),
                SIS_BlockEntity.getExtenderRange(new ItemStack(Item_Registry.Item_SIT_Extender0.get())),
                SIS_BlockEntity.getExtenderRange(new ItemStack(Item_Registry.Item_SIT_Extender1.get())),
                SIS_BlockEntity.getExtenderRange(new ItemStack(Item_Registry.Item_SIT_Extender2.get())),
                SIS_BlockEntity.getExtenderRange(new ItemStack(Item_Registry.Item_SIT_Extender3.get())),
                SIS_BlockEntity.getExtenderRange(new ItemStack(Items.DIAMOND))));
        // Manhattan distance from 0 64 0 is 20 + 0 + 30 = 50, in range; raising y by one gives 51,
        // past the base range of 50.
        assertTrue(target(sis, new BlockPos(20, 64, 30)).targetIsValid(), "distance 50");
        assertFalse(target(sis, new BlockPos(20, 65, 30)).targetIsValid(), "distance 51");
        sis.setItem(SIS_BlockEntity.EXT_SLOT, new ItemStack(Item_Registry.Item_SIT_Extender0.get()));
        // No new target is loaded, so this checks 20 65 30 again, now against extender 0's range
        // of 100.
        assertTrue(sis.targetIsValid(), "distance 51 with extender 0");
        assertFalse(target(sis, new BlockPos(5, 64, 5)).targetIsValid(), "no receiver there");
    }

    /**
     * Sets the target by loading a tag that holds only the target key, bypassing any SICS in the
     * tool slot, and returns the same sender so a check can follow.
     */
    private static SIS_BlockEntity target(SIS_BlockEntity sis, BlockPos pos) {
        CompoundTag tag = new CompoundTag();
        tag.putLong("nvlstorageblocks_tgt", pos.asLong());
        sis.LoadFromNBT(tag, RegistryAccess.BUILTIN);
        return sis;
    }

    @Test
    void receiverTopsUpThenFillsAnEmptySlotAndAFullOneKeepsTheSendersItems() {
        ForgeHost_Run h = ForgeHost_Run.fresh("forge");
        h.run("place nvlstorageblocks:nvl_block_sis 0 64 0", "place nvlstorageblocks:nvl_block_sir 10 64 0");
        SIS_BlockEntity sis = be(h, 0, 64, 0);
        SIR_BlockEntity sir = be(h, 10, 64, 0);
        for (int i = 0; i < SIR_BlockEntity.TOOL_SLOT; i++) sir.setItem(i, new ItemStack(Items.DIRT, 64));
        sir.setItem(7, new ItemStack(Items.STONE, 63));
        assertTrue(sir.saveStack(new ItemStack(Items.STONE)));
        assertEquals(64, sir.getItem(7).getCount());
        assertFalse(sir.saveStack(new ItemStack(Items.STONE)), "full");
        sir.setItem(9, new ItemStack(Item_Registry.Item_SICS.get()));
        sir.setItem(10, ItemStack.EMPTY);
        ItemStack bound = new ItemStack(Item_Registry.Item_SICS.get());
        SIT_Coordinate_Storage.setProperties(bound, 5L, "overworld");
        // The unbound SICS in slot 9 has other data, so the bound one goes to the empty slot 10
        // with its position and dimension intact.
        assertTrue(sir.saveStack(bound));
        assertEquals(1, sir.getItem(9).getCount(), "a SICS with other data is not stacked onto");
        assertEquals(new SIT_Coordinate_Storage.NVLItemSICSProperties(5L, "overworld"), SIT_Coordinate_Storage.getProperties(sir.getItem(10)));
        sir.setItem(9, new ItemStack(Items.DIRT, 64));
        sir.setItem(10, new ItemStack(Items.DIRT, 64));

        target(sis, sir.getBlockPos());
        sis.setItem(2, new ItemStack(Items.STONE, 3));
        // The receiver is 10 blocks away and full; 30 ticks give the sender several chances, yet
        // its three stone stay, and after slot 12 is emptied six ticks move one.
        h.run("tick 30");
        assertEquals(3, sis.getItem(2).getCount(), "a full receiver takes nothing and the sender loses nothing");
        sir.setItem(12, ItemStack.EMPTY);
        h.run("tick 6");
        assertEquals(2, sis.getItem(2).getCount());
        assertEquals("1 x minecraft:stone", sir.getItem(12).toString(), "the first empty slot");
    }
}
