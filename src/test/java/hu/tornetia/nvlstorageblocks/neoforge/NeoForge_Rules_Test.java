/*
 * Places the mod's blocks through a NeoForge host and calls block entity methods directly, for
 * rules the job tests do not reach. These cover where automation may insert into a SIC,
 * shift-click in a SIR, how the SIR stores sent stacks, the SIS's range and its behaviour with a
 * full receiver, a save and load of the sender's target, and what a blown-up sender drops. Each
 * test starts a fresh host and works in the overworld.
 */
package hu.tornetia.nvlstorageblocks.neoforge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hu.tornetia.nvlstorageblocks.neoforge.blocks.sic.SIC_BlockEntity;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sir.SIR_BlockEntity;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sis.SIS_BlockEntity;
import hu.tornetia.nvlstorageblocks.neoforge.items.SIT_Coordinate_Storage;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.Item_Registry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.junit.jupiter.api.Test;

import standin.ForgeHost_Run;

/** The rules the jobs rest on, where the job tests do not already take their path. */
class NeoForge_Rules_Test {
    /**
     * Class.cast fails with a ClassCastException if the placed block's entity is not of the asked
     * type.
     */
    private static <T extends BlockEntity> T place(ForgeHost_Run h, String block, BlockPos p, Class<T> type) {
        h.run("place nvlstorageblocks:" + block + " " + p.getX() + " " + p.getY() + " " + p.getZ());
        return type.cast(h.host.server().overworld().getBlockEntity(p));
    }

    @Test
    void canPlaceItemKeepsAutomationOnTheFirstMatchingStackWithRoom() {
        ForgeHost_Run h = ForgeHost_Run.fresh("neoforge");
        SIC_BlockEntity sic = place(h, "nvl_block_sic", new BlockPos(0, 64, 0), SIC_BlockEntity.class);
        sic.setItem(0, new ItemStack(Items.STONE, 64));
        sic.setItem(2, new ItemStack(Items.STONE, 10));
        // Slot 2's ten stone have room, so the empty slot 1 before them is refused for stone but
        // open to dirt, which matches no stack.
        assertFalse(sic.canPlaceItem(1, new ItemStack(Items.STONE)), "an empty slot before a stone stack with room");
        assertTrue(sic.canPlaceItem(2, new ItemStack(Items.STONE)));
        assertTrue(sic.canPlaceItem(0, new ItemStack(Items.STONE)), "the first stone stack, with an empty slot after it");
        assertTrue(sic.canPlaceItem(1, new ItemStack(Items.DIRT)), "an item the container does not hold");
        sic.setItem(2, new ItemStack(Items.STONE, 64));
        sic.setItem(125, new ItemStack(Items.STONE, 64));
        for (int i = 3; i < 125; i++) sic.setItem(i, new ItemStack(Items.DIRT, 64));
        sic.setItem(1, new ItemStack(Items.DIRT, 64));
        // With slots 0 to 125 all full, stone in 0, 2 and 125 and dirt elsewhere, no stack has
        // room, and stone at slot 2 is allowed again.
        assertTrue(sic.canPlaceItem(2, new ItemStack(Items.STONE)), "every stone stack full and no empty slot after");
    }

    @Test
    void shiftClickWithoutPlaceNextFillsTheFirstEmptySlotAndMergesOnlyEqualComponents() {
        ForgeHost_Run h = ForgeHost_Run.fresh("neoforge");
        SIR_BlockEntity sir = place(h, "nvl_block_sir", new BlockPos(0, 64, 0), SIR_BlockEntity.class);
        ItemStack bound = new ItemStack(Item_Registry.Item_SICS.get());
        SIT_Coordinate_Storage.setProperties(bound, 5L, "Overworld");
        sir.setItem(5, new ItemStack(Items.STONE, 64));
        sir.setItem(6, bound);
        // In the SIR menu the ten stone are menu slot 19 and the unbound SICS is 20. The stone
        // skips the full stack in slot 5 and fills the first empty slot, 0. The SICS takes slot 1
        // instead of joining the bound one in slot 6.
        String o = h.run("give minecraft:stone 10", "give nvlstorageblocks:nvl_item_sics", "use 0 64 0", "shift 19", "shift 20");
        assertTrue(o.contains("slot 19 now holds nothing\nslot 20 now holds nothing\n"), o);
        assertEquals(10, sir.getItem(0).getCount());
        assertEquals(1, sir.getItem(1).getCount(), "the unbound SICS does not join the bound one");
        assertEquals(1, sir.getItem(6).getCount());
    }

    @Test
    void receiverTopsUpEqualStacksThenFillsAnEmptySlotAndRefusesWhenFull() {
        ForgeHost_Run h = ForgeHost_Run.fresh("neoforge");
        SIR_BlockEntity sir = place(h, "nvl_block_sir", new BlockPos(0, 64, 0), SIR_BlockEntity.class);
        for (int i = 0; i < 18; i++) sir.setItem(i, new ItemStack(Items.STONE, 64));
        sir.setItem(7, new ItemStack(Items.STONE, 63));
        // Stone fills all 18 storage slots, so the one stone tops slot 7 up from 63 to 64 and the
        // next has nowhere to go.
        assertTrue(sir.saveStack(new ItemStack(Items.STONE)));
        assertEquals(64, sir.getItem(7).getCount());
        assertFalse(sir.saveStack(new ItemStack(Items.STONE)), "full");
        sir.setItem(3, ItemStack.EMPTY);
        assertTrue(sir.saveStack(new ItemStack(Items.DIRT)));
        assertEquals(Items.DIRT, sir.getItem(3).getItem());
        ItemStack bound = new ItemStack(Item_Registry.Item_SICS.get());
        SIT_Coordinate_Storage.setProperties(bound, 9L, "Overworld");
        sir.setItem(4, new ItemStack(Item_Registry.Item_SICS.get()));
        sir.setItem(5, ItemStack.EMPTY);
        // Slot 4's unbound SICS has other components, so the bound one takes the empty slot 5.
        assertTrue(sir.saveStack(bound));
        assertEquals(1, sir.getItem(4).getCount(), "a bound SICS does not join an unbound one");
        assertTrue(ItemStack.isSameItemSameComponents(bound, sir.getItem(5)));
    }

    @Test
    void rangeIsManhattanAndNothingIsLostWhenTheReceiverIsFull() {
        ForgeHost_Run h = ForgeHost_Run.fresh("neoforge");
        SIS_BlockEntity sis = place(h, "nvl_block_sis", new BlockPos(0, 64, 0), SIS_BlockEntity.class);
        SIR_BlockEntity sir = place(h, "nvl_block_sir", new BlockPos(30, 84, 0), SIR_BlockEntity.class);
        place(h, "nvl_block_sir", new BlockPos(30, 64, 21), SIR_BlockEntity.class);
        assertEquals(50, SIS_BlockEntity.getExtenderRange(new ItemStack(Items.DIAMOND)), "another item is no extender");
        ItemStack tool = new ItemStack(Item_Registry.Item_SICS.get());
        // Manhattan distance from 0 64 0 to 30 64 21 is 30 + 0 + 21 = 51, past the range of 50; to
        // 30 84 0 it is 30 + 20 + 0 = 50, which counts.
        SIT_Coordinate_Storage.setProperties(tool, new BlockPos(30, 64, 21).asLong(), "Overworld");
        sis.setItem(SIS_BlockEntity.TOOL_SLOT, tool);
        sis.checkToolSlot(h.host.serverPlayer());
        assertFalse(sis.targetIsValid(), "distance 51");
        // The same stack is rebound and set again, and checkToolSlot reads the new target.
        SIT_Coordinate_Storage.setProperties(tool, new BlockPos(30, 84, 0).asLong(), "Overworld");
        sis.setItem(SIS_BlockEntity.TOOL_SLOT, tool);
        sis.checkToolSlot(h.host.serverPlayer());
        assertTrue(sis.targetIsValid(), "distance 50");

        for (int i = 0; i < 18; i++) sir.setItem(i, new ItemStack(Items.DIRT, 64));
        sis.setItem(0, new ItemStack(Items.STONE, 3));
        // All 18 receiver slots hold dirt, so 20 ticks leave the three stone; once slot 17 is
        // emptied, the next 20 ticks move all three there.
        h.run("tick 20");
        assertEquals(3, sis.getItem(0).getCount());
        sir.setItem(17, ItemStack.EMPTY);
        h.run("tick 20");
        assertEquals(0, sis.getItem(0).getCount());
        assertEquals(3, sir.getItem(17).getCount());
    }

    @Test
    void theSendersTargetSurvivesSaveAndLoad() {
        ForgeHost_Run h = ForgeHost_Run.fresh("neoforge");
        SIS_BlockEntity sis = place(h, "nvl_block_sis", new BlockPos(0, 64, 0), SIS_BlockEntity.class);
        ItemStack tool = new ItemStack(Item_Registry.Item_SICS.get());
        SIT_Coordinate_Storage.setProperties(tool, new BlockPos(-7, 3, 12).asLong(), "Overworld");
        sis.setItem(SIS_BlockEntity.TOOL_SLOT, tool);
        sis.checkToolSlot(h.host.serverPlayer());
        // loadStatic reads the saveWithFullMetadata tag into a new block entity, so both the
        // target with negative x and the tool SICS must round-trip.
        SIS_BlockEntity loaded = (SIS_BlockEntity) BlockEntity.loadStatic(sis.getBlockPos(), sis.getBlockState(),
                sis.saveWithFullMetadata(RegistryAccess.BUILTIN), RegistryAccess.BUILTIN);
        assertEquals(new BlockPos(-7, 3, 12), loaded.getTarget());
        assertTrue(ItemStack.isSameItemSameComponents(tool, loaded.getItem(SIS_BlockEntity.TOOL_SLOT)));
    }

    @Test
    void senderDropsStorageAndToolButKeepsTheExtender() {
        ForgeHost_Run h = ForgeHost_Run.fresh("neoforge");
        SIS_BlockEntity sis = place(h, "nvl_block_sis", new BlockPos(0, 64, 0), SIS_BlockEntity.class);
        sis.setItem(17, new ItemStack(Items.DIAMOND, 2));
        sis.setItem(SIS_BlockEntity.TOOL_SLOT, new ItemStack(Item_Registry.Item_SICS.get()));
        sis.setItem(SIS_BlockEntity.EXT_SLOT, new ItemStack(Item_Registry.Item_SIT_Extender2.get()));
        String o = h.run("explode 0 64 0");
        // Storage drops come first, then the SICS from the tool slot; the extender in EXT_SLOT is
        // not dropped.
        assertTrue(o.contains("[drop] 2 x minecraft:diamond at 0.5 64.5 0.5\n[drop] 1 x nvlstorageblocks:nvl_item_sics at 0.5 64.5 0.5\n"), o);
        assertFalse(o.contains("extender"), o);
    }
}
