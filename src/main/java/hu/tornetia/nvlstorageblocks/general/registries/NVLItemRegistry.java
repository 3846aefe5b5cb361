/*
 * Holds the mod's item instances in one static list. Load creates a logo item, four range
 * extenders with arguments 0 to 3, and one direction item for each of the six facing indices 0 to
 * 5, appending eleven items in total. registerItems registers every listed item during the Forge
 * item registry event and attaches the creative tab on the client when one is given.
 * registerItemRenderer binds an inventory model to each item on the client. Load must run first,
 * or both loops see an empty list.
 */
package hu.tornetia.nvlstorageblocks.general.registries;

import hu.tornetia.nvlstorageblocks.Items.NVLItemDirections;
import hu.tornetia.nvlstorageblocks.Items.NVLItemLogo;
import hu.tornetia.nvlstorageblocks.Items.NVLItemSITRangeExtender;
import hu.tornetia.nvlstorageblocks.templates.NVLBaseClass;
import hu.tornetia.nvlstorageblocks.templates.NVLItem;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class NVLItemRegistry extends NVLBaseClass{
    
    /**
     * Order of insertion is the order of registration and model binding.
     */
    public static ArrayList<NVLItem> NVLItemList = new ArrayList();
    public static NVLItemLogo NVLItemLogo;
    public static NVLItemSITRangeExtender NVLItemSITRE0;
    public static NVLItemSITRangeExtender NVLItemSITRE1;
    public static NVLItemSITRangeExtender NVLItemSITRE2;
    public static NVLItemSITRangeExtender NVLItemSITRE3;
    /**
     * Indexed by facing index; slots stay null until Load fills all six.
     */
    public static NVLItemDirections NVLItemDirections[] = new NVLItemDirections[6];
    
    public void Load(){
        NVLItemLogo = new NVLItemLogo();
        NVLItemList.add(NVLItemLogo);
        
        NVLItemSITRE0 = new NVLItemSITRangeExtender(0);
        NVLItemList.add(NVLItemSITRE0);
        NVLItemSITRE1 = new NVLItemSITRangeExtender(1);
        NVLItemList.add(NVLItemSITRE1);
        NVLItemSITRE2 = new NVLItemSITRangeExtender(2);
        NVLItemList.add(NVLItemSITRE2);
        NVLItemSITRE3 = new NVLItemSITRangeExtender(3);
        NVLItemList.add(NVLItemSITRE3);
        
        for(int i=0;i<6;i++){
            // Each slot i holds the item for the facing with index i, so NVLItemDirections[i] and
            // the facing index stay aligned.
            NVLItemDirections[i] = new NVLItemDirections(EnumFacing.func_82600_a(i));
            NVLItemList.add(NVLItemDirections[i]);
        }
    }
    
    public static void registerItems(RegistryEvent.Register<Item> event, CreativeTabs tab) {
        for(NVLItem i : NVLItemList) {
            // The tab is applied only when it is non-null and on the client side; items are
            // registered either way.
            if(tab != null && FMLCommonHandler.instance().getEffectiveSide().isClient()) {
                if(i.getRegisterCreativeTab()){
                    i.func_77637_a(tab);
                }
            }

            event.getRegistry().register(i);
        }
    }
    
    public static void registerItemRenderer() {
        ItemModelMesher m = Minecraft.func_71410_x().func_175599_af().func_175037_a();
        
        for(int i=0;i<NVLItemList.size();i++){
            // Binds metadata 0 only, to "<modid>:<getMyName()>#inventory"; this runs on the client
            // only, because it reaches the client renderer.
            m.func_178086_a(NVLItemList.get(i), 0, new ModelResourceLocation(nvlLogger.getModID()+":"+NVLItemList.get(i).getMyName(), "inventory"));
        }
    }
    
}
