/*
 * Constructs one host, whose start registers the mod, then checks that every expected id resolves
 * in the game's registries and that the creative tab lists the mod's entries.
 */
package hu.tornetia.nvlstorageblocks.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_3929;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** Jobs 1, 2 and 11: the start registers everything, the tab lists the mod's entries, datagen writes nothing. */
class Fabric_Load_Test {
    private static class_2960 id(String path) {
        return class_2960.method_60655("nvlstorageblocks", path);
    }

    @Test
    void startRegistersJobOneIdsAndTabListsAllButTheLogo() {
        Fabric_Host_Run h = new Fabric_Host_Run();
        // The datagen line is printed while the host is built, so it is read from the bytes
        // directly; run would reset them first.
        assertTrue(h.bytes.toString().contains("fabric-datagen entry points run; datagen wrote 0 files"), h.bytes.toString());
        // Each block id is looked up twice, once as a block and once as its item.
        for (String b : List.of("nvl_block_sic", "nvl_block_asic", "nvl_block_sir", "nvl_block_sis")) {
            assertNotNull(class_7923.field_41175.get(id(b)), b);
            assertNotNull(class_7923.field_41178.get(id(b)), b + " item");
        }
        for (String i : List.of("nvl_item_logo", "nvl_item_sit_extender_0", "nvl_item_sit_extender_1",
                "nvl_item_sit_extender_2", "nvl_item_sit_extender_3", "nvl_item_sics")) {
            assertNotNull(class_7923.field_41178.get(id(i)), i);
        }
        for (String t : List.of("sic", "asic", "sir", "sis")) {
            assertNotNull(class_7923.field_41181.get(id("nvl_be_" + t)), t);
            // Besides the menu type existing, a screen must be bound to it.
            assertTrue(class_3929.has(class_7923.field_41187.get(id("nvl_" + t + "_menu"))), t + " screen bound");
        }
        assertNotNull(class_7923.field_41172.get(id("nano_open")));
        assertNotNull(class_7923.field_49658.get(id("sics_properties")));
        // The mod's blocks set their strength on a copy: the iron block's own settings keep resistance 6.
        assertEquals(6f, new class_2248(class_4970.class_2251.method_9630(class_2246.field_10085)).getBlastResistance());

        String tab = h.run("tab", "quit");
        // The four blocks and six items registered above make ten. Leaving out the logo, which
        // serves only as the icon, gives nine entries.
        assertTrue(tab.startsWith("[tab] nvlstorageblocks:nvl_tools_tab \"NVL Tools\", icon nvlstorageblocks:nvl_item_logo, 9 entries:"), tab);
        for (String e : List.of("nvl_item_sit_extender_0", "nvl_item_sit_extender_3", "nvl_item_sics",
                "nvl_block_sic", "nvl_block_asic", "nvl_block_sir", "nvl_block_sis")) {
            // The trailing space makes each check match a whole id rather than its prefix.
            assertTrue(tab.contains("  nvlstorageblocks:" + e + " "), e);
        }
        assertFalse(tab.contains("  nvlstorageblocks:nvl_item_logo"), tab);
    }
}
