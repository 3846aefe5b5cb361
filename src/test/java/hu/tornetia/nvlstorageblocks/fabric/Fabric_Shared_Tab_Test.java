/*
 * Registers a tab under nvlother:nvl_tools_tab, titled Other with a stone icon, then starts the
 * host. It checks that the mod lists its entries in that tab and registers no nvlstorageblocks
 * tab.
 */
package hu.tornetia.nvlstorageblocks.fabric;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** Job 2: when another nvl* mod's tab is there first, the mod lists its entries there and registers no tab. */
class Fabric_Shared_Tab_Test {
    @Test
    void anotherNvlModsTabTakesTheEntries() {
        // Registered before Fabric_Host_Run is built, so the tab is already in place when the mod
        // starts.
        class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("nvlother", "nvl_tools_tab"),
                FabricItemGroup.builder().method_47321(class_2561.method_43470("Other"))
                        .method_47320(() -> new class_1799(class_1802.STONE)).method_47324());
        String tab = new Fabric_Host_Run().run("tab");
        // The nine entries are the four extenders, the SICS and the four block items, with
        // extender 0 first.
        assertTrue(tab.startsWith("[tab] nvlother:nvl_tools_tab \"Other\", icon minecraft:stone, 9 entries:\n"
                + "  nvlstorageblocks:nvl_item_sit_extender_0 "), tab);
        assertFalse(tab.contains("[tab] nvlstorageblocks:nvl_tools_tab"), tab);
    }
}
