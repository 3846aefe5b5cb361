/*
 * Starts the mod in a fresh host for the loader that loader() names and checks the start's summary
 * of registrations. It checks that each block, item, block entity type, sound event and data
 * component type can be looked up by id, and that each of the four menus has a bound screen. The
 * creative tab must list the four extenders, the SICS and then the four blocks, with the logo only
 * as its icon.
 */
package hu.tornetia.nvlstorageblocks.neoforge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.junit.jupiter.api.Test;

import standin.ForgeHost_Run;

/** Jobs 1 and 2: the start registers everything and binds the screens; the tab lists items, then blocks, not the logo. */
public class NeoForge_Load_Test {
    /** The loader whose host runs the job; Forge_Load_Test runs the same job in forge. */
    protected String loader() {
        return "neoforge";
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("nvlstorageblocks", path);
    }

    @Test
    public void startRegistersJobOneIdsAndTabListsItemsThenBlocksNotTheLogo() {
        ForgeHost_Run h = ForgeHost_Run.fresh(loader());
        // Item 10 counts the four block items plus the six items checked below, and the four bound
        // screens match the four menus.
        assertTrue(h.bytes.toString().contains("[host] " + loader() + ": started nvlstorageblocks; sound_event 1 data_component_type 1 "
                + "block 4 item 10 block_entity_type 4 menu 4 creative_mode_tab 1; screens bound 4"), h.bytes.toString());
        for (String b : List.of("nvl_block_sic", "nvl_block_asic", "nvl_block_sir", "nvl_block_sis")) {
            assertNotNull(BuiltInRegistries.BLOCK.get(id(b)), b);
            assertNotNull(BuiltInRegistries.ITEM.get(id(b)), b + " item");
        }
        for (String i : List.of("nvl_item_logo", "nvl_item_sit_extender_0", "nvl_item_sit_extender_1",
                "nvl_item_sit_extender_2", "nvl_item_sit_extender_3", "nvl_item_sics")) {
            assertNotNull(BuiltInRegistries.ITEM.get(id(i)), i);
        }
        for (String t : List.of("sic", "asic", "sir", "sis")) {
            assertNotNull(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id("nvl_be_" + t)), t);
            assertTrue(MenuScreens.isBound(BuiltInRegistries.MENU.get(id("nvl_" + t + "_menu"))), t + " screen bound");
        }
        assertNotNull(BuiltInRegistries.SOUND_EVENT.get(id("nano_open")));
        assertNotNull(BuiltInRegistries.DATA_COMPONENT_TYPE.get(id("sics_properties")));
        // The mod's blocks set their strength on a copy: iron's own properties keep resistance 6.
        assertEquals(6f, new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)).getExplosionResistance());

        String tab = h.run("tab", "quit");
        String head = "[tab] nvlstorageblocks:nvl_tools_tab \"NVL Tools\" icon nvlstorageblocks:nvl_item_logo\n";
        assertTrue(tab.contains(head), tab);
        // Each expected line is built from the item's own hover name, so the check fixes ids and
        // order but not the displayed text.
        StringBuilder expected = new StringBuilder(head);
        for (String e : List.of("nvl_item_sit_extender_0", "nvl_item_sit_extender_1", "nvl_item_sit_extender_2",
                "nvl_item_sit_extender_3", "nvl_item_sics", "nvl_block_sic", "nvl_block_asic", "nvl_block_sir", "nvl_block_sis")) {
            expected.append("  nvlstorageblocks:").append(e).append(" \"").append(
                    new net.minecraft.world.item.ItemStack(BuiltInRegistries.ITEM.get(id(e))).getHoverName().getString()).append("\"\n");
        }
        // Cutting at the head and using startsWith requires the nine entries to follow it directly
        // and in this order, while later output may follow.
        assertTrue(tab.substring(tab.indexOf(head)).startsWith(expected.toString()), tab);
    }
}
