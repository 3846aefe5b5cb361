/*
 * Registers the mod's item group while the class initializes, unless the registry already holds a
 * group whose namespace starts with "nvl" and whose path is "nvl_tools_tab". findTab does that
 * scan and stores the match in tab_found. registerGroup runs it while NVL_TAB initializes, so
 * NVL_TAB stays null when a match already existed.
 */
package hu.tornetia.nvlstorageblocks.fabric.components;

import hu.tornetia.nvlstorageblocks.fabric.setup.NVL_Config;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Item_Registry;

import java.util.Map;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

/**
 * Creates the creativeTab if not already found
 */
public class NVL_Item_Group {
    /**
     * Declared before NVL_TAB because static initializers run in order, so this null assignment
     * runs before registerGroup's scan can set the field rather than wiping it afterwards.
     */
    public static class_5321<class_1761> tab_found = null;
    public static final class_1761 NVL_TAB = registerGroup();

    private static class_1761 registerGroup(){

        class_1761 r = null;
        if (!findTab()) {
            NVL_Config.nvlLogger.logLine("NVL_Item_Group", "Registering Item Group");
            r = class_2378.method_10230(class_7923.field_44687,
                    class_2960.method_60655("nvlstorageblocks", "nvl_tools_tab"),
                    FabricItemGroup.builder()
                            .method_47321(class_2561.method_43471("itemGroup.nvlstorageblocks.nvl_tools_tab"))
                            .method_47320(() -> new class_1799(Item_Registry.Item_Logo))
                            .method_47324());
        }else{
            NVL_Config.nvlLogger.logLine("NVL_Item_Group", "Tab already found. Do not register it again.");
        }
        return r;
    }

    public static boolean findTab(){
        boolean found = false;
        // Iterate all item groups, only care about ours.
        for (Map.Entry<class_5321<class_1761>, class_1761> g : class_7923.field_44687.method_29722()){
            class_2960 s = g.getKey().method_29177();
            // Any namespace with the "nvl" prefix counts, so "nvlfoo:nvl_tools_tab" matches; the
            // loop never breaks, so the last match wins.
            if (s.method_12836().startsWith("nvl") && s.method_12832().equals("nvl_tools_tab")) {
                if (s.method_12836().equals("nvlstorageblocks")) {
                    NVL_Config.nvlLogger.logLine("NVL_Item_Group", "Found myself");
                } else {
                    NVL_Config.nvlLogger.logLine("NVL_Item_Group", "Found:" + s);
                }
                found = true;
                tab_found = g.getKey();
            }
        }
        return found;
    }

    /**
     * The first call triggers class initialization and so registerGroup; the scan that follows
     * also finds a freshly registered group, so tab_found ends up set either way.
     */
    public static void register(){
        // static init
        // register actually happens when the static variables are fetched
        findTab();
    }

}
