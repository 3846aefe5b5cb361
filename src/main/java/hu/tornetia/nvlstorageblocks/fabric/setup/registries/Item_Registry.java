/*
 * Registers the mod's items and lists those meant for the creative tab. RegisterItem registers
 * each item in a static field initialiser and adds it to ADD_TO_ITEM_GROUP only when
 * getRegisterCreativeTab() is true. register then attaches addToItemGroups to the tab's entry
 * event, which adds that list in registration order.
 */
package hu.tornetia.nvlstorageblocks.fabric.setup.registries;

import hu.tornetia.nvlstorageblocks.fabric.Items.SIT_Coordinate_Storage;
import hu.tornetia.nvlstorageblocks.fabric.Items.SIT_Range_Extender;
import hu.tornetia.nvlstorageblocks.fabric.components.NVL_Item_Group;
import hu.tornetia.nvlstorageblocks.fabric.components.NVL_Item_NoCreative;
import hu.tornetia.nvlstorageblocks.fabric.components.abstract_classes.NVL_Item_Abstract;
import hu.tornetia.nvlstorageblocks.fabric.setup.NVL_Config;

import java.util.ArrayList;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public class Item_Registry {
    /**
     * Must stay declared above the item fields so it is already non-null when they register; being
     * public and mutable, anything else added before the tab's entries are built also appears.
     */
    public static final ArrayList<class_1792> ADD_TO_ITEM_GROUP = new ArrayList<>();

    //Register Items
    public static final class_1792 Item_Logo = RegisterItem(new NVL_Item_NoCreative(), "nvl_item_logo");
    /**
     * The four extenders are separate instances of the same class, told apart only by their ids.
     */
    public static final class_1792 Item_SIT_Extender0 = RegisterItem(new SIT_Range_Extender(), "nvl_item_sit_extender_0");
    public static final class_1792 Item_SIT_Extender1 = RegisterItem(new SIT_Range_Extender(), "nvl_item_sit_extender_1");
    public static final class_1792 Item_SIT_Extender2 = RegisterItem(new SIT_Range_Extender(), "nvl_item_sit_extender_2");
    public static final class_1792 Item_SIT_Extender3 = RegisterItem(new SIT_Range_Extender(), "nvl_item_sit_extender_3");
    public static final class_1792 Item_SICS = RegisterItem(new SIT_Coordinate_Storage(), "nvl_item_sics");


    private static class_1792 RegisterItem(NVL_Item_Abstract item, String name) {
        class_1792 registered = class_2378.method_10230(class_7923.field_41178, NVL_Config.getId(name), item);
        if(item.getRegisterCreativeTab()) ADD_TO_ITEM_GROUP.add(registered);
        return registered;
    }

    //Add to creative tab
    private static void addToItemGroups(FabricItemGroupEntries entries) {
        for (class_1792 item : ADD_TO_ITEM_GROUP) {
            entries.method_45421(item);
        }
    }

    //Register items to creative tab
    public static void register() {
        // Same lookup as Block_Registry: a missing tab means no listener and no error.
        if (NVL_Item_Group.tab_found == null) NVL_Item_Group.findTab();
        if (NVL_Item_Group.tab_found != null) {
            ItemGroupEvents.modifyEntriesEvent(NVL_Item_Group.tab_found)
                    .register(Item_Registry::addToItemGroups);
        }
    }
}
