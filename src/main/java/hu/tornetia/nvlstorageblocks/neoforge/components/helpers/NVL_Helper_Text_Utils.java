/*
 * Builds chat components from literal or translated text, optionally coloured. The M variants look
 * up "nvlstorageblocks.<key>" and the T variants look up "<type>.nvlstorageblocks.<message>". For
 * example, getLTT("item", "nvl_item_sics") looks up "item.nvlstorageblocks.nvl_item_sics". A C
 * suffix adds an RGB colour.
 */
package hu.tornetia.nvlstorageblocks.neoforge.components.helpers;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class NVL_Helper_Text_Utils {

    public static MutableComponent getTC(String Message, int Color){
        MutableComponent title = Component.literal(Message);
        // The colour is an RGB int such as 0xFFFFFF; the component gets a copy of its style
        // carrying that colour.
        return title.setStyle(title.getStyle().withColor(Color));
    }

    public static MutableComponent getLT(String Key){
        return Component.translatable(Key);
    }
    public static MutableComponent getLTC(String Key, int Color){
        MutableComponent retComp = getLT(Key);
        return retComp.setStyle(retComp.getStyle().withColor(Color));
    }
    public static MutableComponent getLTM(String Key){
        return getLT("nvlstorageblocks"+"."+Key);
    }
    public static MutableComponent getLTMC(String Key, int Color){
        return getLTC("nvlstorageblocks" +"."+Key, Color);
    }
    public static MutableComponent getLTT(String Type, String Message){
        return getLT(Type+"."+ "nvlstorageblocks"+"."+Message);
    }

    public static MutableComponent getLTTC(String Type, String Message, int Color){
        return getLTC(Type+"."+ "nvlstorageblocks"+"."+Message, Color);
    }
}
