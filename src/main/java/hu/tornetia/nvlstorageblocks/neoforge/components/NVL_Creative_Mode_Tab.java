/*
 * Defines one creative mode tab, with the logo item as icon and a translated title, in a deferred
 * register for the "nvlstorageblocks" namespace. That register is hooked onto the mod event bus
 * only when this mod is the first loaded mod whose id starts with "nvl". When several such mods
 * are present, the first one listed registers the tab and the rest skip it. findTab later scans
 * every existing creative tab and stores, in the shared tabFound, the creator mod id of a tab
 * whose icon item comes from an "nvl" mod.
 */
package hu.tornetia.nvlstorageblocks.neoforge.components;

import hu.tornetia.nvlstorageblocks.neoforge.components.helpers.NVL_Helper_Text_Utils;
import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVL_Interface_Logger;
import hu.tornetia.nvlstorageblocks.neoforge.setup.NVL_Config;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.Item_Registry;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.fml.loading.LoadingModList;
import net.neoforged.fml.loading.moddiscovery.ModInfo;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NVL_Creative_Mode_Tab implements NVL_Interface_Logger {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "nvlstorageblocks");

    /**
     * The builder runs inside a supplier, so the icon and title are only resolved when the
     * deferred register creates the tab.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> NVL_TAB =
            CREATIVE_MODE_TAB.register("nvl_tools_tab", () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(Item_Registry.Item_Logo.get()))
                    .title(NVL_Helper_Text_Utils.getLTT("itemGroup", "nvl_tools_tab"))
                    .build());
    /**
     * Only findTab writes this, and only on a match, so it keeps its earlier value when no tab
     * matches.
     */
    public static String tabFound = ""; //NOSONAR

    public static void register(IEventBus bus) {
        boolean Found = false;
        boolean Register = false;
        LoadingModList m = FMLLoader.getLoadingModList();
        List<ModInfo> l = m.getMods();
        for (ModInfo i: l) {
            // The !Found test lets only the first "nvl" mod in list order decide. Example: with
            // "nvltools" listed before "nvlstorageblocks", nvltools sets Found, Register stays
            // false and the tab is not registered.
            if (i.getModId().startsWith("nvl") && !Found) {
                if (!i.getModId().equals("nvlstorageblocks")) {
                    NVL_Config.nvlLogger.logLine("NVLItemGroup", "Found:" + i.getModId());
                } else {
                    NVL_Config.nvlLogger.logLine("NVLItemGroup", "Found myself");
                    Register = true;
                }
                Found = true;
            }
        }
        if (Register) {
            NVL_Config.nvlLogger.logLine("NVLItemGroup", "Registering creative tab");
            CREATIVE_MODE_TAB.register(bus);
        } else {
            NVL_Config.nvlLogger.logLine("NVLItemGroup", "Tab already found. Do not register it again.");
        }
    }

    public static boolean findTab() {
        boolean Found = false;
        // The loop does not stop on a match, so with several matching tabs tabFound ends as the
        // mod id of the last one.
        for (CreativeModeTab t: CreativeModeTabs.allTabs()) {
            String mid = t.getIconItem().getItem().getCreatorModId(t.getIconItem());
            if (mid != null) {
                if (mid.startsWith("nvl")) {
                    tabFound = mid;
                    Found = true;
                    NVL_Config.nvlLogger.logLine("NVLItemGroup", "ItemGroup found: " + t + ":" + mid);
                }
            }
        }
        return Found;
    }
}
