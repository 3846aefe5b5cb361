/*
 * Creates the mod's standalone items and registers them with the item registry. Load fills a
 * static list, and registerItems walks that list, so Load must run first.
 */
package hu.tornetia.nvlstorageblocks.registries;

import hu.tornetia.nvlstorageblocks.Items.NVLItemLogo;
import hu.tornetia.nvlstorageblocks.Items.NVLItemSITRangeExtender;
import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.common.NVLItem;

import java.util.ArrayList;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class NVLItemRegistry {
    private NVLCommonFunctions logger;

    /**
     * Static and never cleared, so repeated Load calls add duplicate entries.
     */
    public static ArrayList<NVLItem> NVLItemList=new ArrayList<NVLItem>();

    public static NVLItemLogo NVLItemLogo;
    public static NVLItemSITRangeExtender NVLItemSITRE0;
    public static NVLItemSITRangeExtender NVLItemSITRE1;
    public static NVLItemSITRangeExtender NVLItemSITRE2;
    public static NVLItemSITRangeExtender NVLItemSITRE3;

    public NVLItemRegistry(NVLCommonFunctions common) {

        logger = common;
    }

    protected void logLine(String msg) {
        logger.logLine(this.getClass().getSimpleName(),msg);
    }

    /**
     * The four range extender items share one class and differ only by the tier argument, 0 to 3.
     */
    public void Load() {
        NVLItemLogo = new NVLItemLogo(logger);
        NVLItemList.add(NVLItemLogo);

        NVLItemSITRE0 = new NVLItemSITRangeExtender(logger,0);
        NVLItemList.add(NVLItemSITRE0);
        NVLItemSITRE1 = new NVLItemSITRangeExtender(logger,1);
        NVLItemList.add(NVLItemSITRE1);
        NVLItemSITRE2 = new NVLItemSITRangeExtender(logger,2);
        NVLItemList.add(NVLItemSITRE2);
        NVLItemSITRE3 = new NVLItemSITRangeExtender(logger,3);
        NVLItemList.add(NVLItemSITRE3);
    }

    public void registerItems(RegistryEvent.Register<Item> event,CreativeTabs NVLTab) {
        for(NVLItem i : NVLItemList) {
            // Passes the tab to an item only on the client, only when a tab exists, and only if
            // the item opts in. Registration happens regardless.
            if (NVLTab!=null && FMLCommonHandler.instance().getEffectiveSide().isClient() && i.getRegisterCreativeTab())
                i.func_77637_a(NVLTab);
            event.getRegistry().register(i);
        }
    }
}
