/*
 * Defines the mod's creative tab, "nvl_tools_tab", with the logo item as its icon and a translated
 * title, and decides at startup whether to register it. register scans the loading mod list. It
 * attaches the DeferredRegister to the event bus only when the first mod whose id starts with
 * "nvl" is this mod itself. findTab later walks every built creative tab and stores in tabFound
 * the creator mod id of a tab whose icon comes from an "nvl" mod.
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

public class NVL_Creative_Mode_Tab {
    /**
     * This holds the DeferredRegister for ItemGroup (creative tab)
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(Registries.f_279569_, "nvlstorageblocks");

    /**
     * This is the definition of this mods item group
     */
    public static final RegistryObject<CreativeModeTab> NVL_TAB = CREATIVE_MODE_TAB.register("nvl_tools_tab",()->CreativeModeTab.builder()
        .m_257737_(()->new ItemStack(Item_Registry.Item_Logo.get()))
        .m_257941_(Component.m_237115_("itemGroup.nvlstorageblocks.nvl_tools_tab"))
        .m_257652_()
    );

    /**
     * Stays empty until findTab runs. Afterwards it holds the last matching mod id, or stays empty
     * when no tab's icon comes from an "nvl" mod.
     */
    public static String tabFound = "";

    /**
     * Only the first "nvl" mod in getMods order decides. Example: with the list [nvlother,
     * nvlstorageblocks], the first match is nvlother, so register stays false and the tab is not
     * registered.
     */
    public static void register(IEventBus bus) {
        boolean found = false;
        boolean register = false;
        LoadingModList m = FMLLoader.getLoadingModList();
        List<ModInfo> l = m.getMods();
        for (ModInfo i:l) {
            if(i.getModId().startsWith("nvl")) {
                if(!found) {
                    if(!i.getModId().equals("nvlstorageblocks")) {
                        NVL_Config.nvlLogger.logLine("NVL_Creative_Mode_Tab","Found:" + i.getModId());
                    }else{
                        NVL_Config.nvlLogger.logLine("NVL_Creative_Mode_Tab","Found myself");
                        register = true;
                    }
                    found = true;
                }
            }
        }
        if(register) {
            NVL_Config.nvlLogger.logLine("NVL_Creative_Mode_Tab","Registering creative tab");
            CREATIVE_MODE_TAB.register(bus);
        }else{
            NVL_Config.nvlLogger.logLine("NVL_Creative_Mode_Tab","Tab already found. Do not register it again.");
        }
    }

    public static void findTab(){
        // Each match overwrites tabFound, so when several tabs match, the last one in the list
        // wins. Icons whose creator mod id is null are skipped.
        for (CreativeModeTab t:CreativeModeTabs.m_257478_()) {
            String mid = t.m_40787_().m_41720_().getCreatorModId(t.m_40787_());
            if(mid!=null){
                if(mid.startsWith("nvl")){
                    tabFound = mid;
                    NVL_Config.nvlLogger.logLine("NVL_Creative_Mode_Tab","ItemGroup found: "+t+":"+mid);
                }
            }
        }
    }
}
