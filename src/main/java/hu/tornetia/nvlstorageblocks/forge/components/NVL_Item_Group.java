/*
 * Sets up a creative mode tab under the "nvlstorageblocks" namespace, with the logo item as its
 * icon, and decides at startup whether this mod registers it. register walks the loading mod list
 * and registers the deferred register on the given bus only when this mod is the first listed mod
 * whose id starts with "nvl", so such a group of mods ends up with one shared tab. findTab later
 * scans the built tabs and records in tabFound which "nvl" mod created a tab's icon item.
 */
package hu.tornetia.nvlstorageblocks.forge.components;

import hu.tornetia.nvlstorageblocks.forge.setup.NVL_Config;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Item_Registry;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.fml.loading.LoadingModList;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class NVL_Item_Group {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(
            Registries.CREATIVE_MODE_TAB, "nvlstorageblocks");

    /**
     * The supplier runs only once CREATIVE_MODE_TAB has been registered on a bus, so this tab
     * exists only when register chose to register.
     */
    public static final RegistryObject<CreativeModeTab> NVL_TAB = CREATIVE_MODE_TAB.register("nvl_tools_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(Item_Registry.Item_Logo.get()))
                    .title(Component.translatable("itemGroup.nvlstorageblocks.nvl_tools_tab"))
                    .build());

    /**
     * Holds the creator mod id from the last matching tab findTab saw, and keeps its initial value
     * when no tab matches.
     */
    public static String tabFound = "";

    // Only the first loaded "nvl" mod registers the shared creative tab
    public static void register(IEventBus bus) {
        boolean found = false;
        boolean register = false;
        LoadingModList m = FMLLoader.getLoadingModList();
        List<ModInfo> l = m.getMods();
        for (ModInfo i : l) {
            // The !found check makes only the first "nvl" mod count; with mods listed as "nvlcore"
            // then "nvlstorageblocks", register stays false.
            if (i.getModId().startsWith("nvl") && !found) {
                if (!i.getModId().equals("nvlstorageblocks")) {
                    NVL_Config.nvlLogger.logLine("NVL_Item_Group", "Found:" + i.getModId());
                } else {
                    NVL_Config.nvlLogger.logLine("NVL_Item_Group", "Found myself");
                    register = true;
                }
                found = true;
            }
        }
        if (register) {
            NVL_Config.nvlLogger.logLine("NVL_Item_Group", "Registering creative tab");
            CREATIVE_MODE_TAB.register(bus);
        } else {
            NVL_Config.nvlLogger.logLine("NVL_Item_Group", "Tab already found. Do not register it again.");
        }

    }

    public static void findTab() {
        for (CreativeModeTab t : CreativeModeTabs.allTabs()) {
            String mid = t.getIconItem().getItem().getCreatorModId(t.getIconItem());
            if (mid == null || !mid.startsWith("nvl")) continue;
            tabFound = mid;
            NVL_Config.nvlLogger.logLine("NVL_Item_Group", "ItemGroup found: " + t + ":" + mid);
        }
    }

}
