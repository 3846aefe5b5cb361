/*
 * Creates and registers the mod's items and collects those that want a creative-tab entry.
 * RegisterItem runs during static initialization, so the list is complete by the time register()
 * subscribes addToItemGroups to the tab's entries event. register() subscribes only if
 * NVLItemGroup.tab_found is already set, so the tab lookup in NVLBlockRegistry.register has to run
 * before it.
 */
package hu.tornetia.nvlstorageblocks.fabric.Setup;

import hu.tornetia.nvlstorageblocks.fabric.Items.NVLItemLogo;
import hu.tornetia.nvlstorageblocks.fabric.Items.NVLItemSICoordinateStorage;
import hu.tornetia.nvlstorageblocks.fabric.Items.NVLItemSITRangeExtender;
import hu.tornetia.nvlstorageblocks.fabric.NVLStorageBlocks;
import hu.tornetia.nvlstorageblocks.fabric.components.NVLItemGroup;
import hu.tornetia.nvlstorageblocks.fabric.components.base_classes.NVLItem;

import java.util.ArrayList;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public class NVLItemRegistry {
	/**
	 * Holds only items whose getRegisterCreativeTab returned true, so the logo item is left out;
	 * the order follows field declaration.
	 */
	public static final ArrayList<class_1792> ADDTOITEMGOUP = new ArrayList<>();

	public static final class_1792 Item_Logo = RegisterItem(new NVLItemLogo(), "nvl_item_logo");


	/**
	 * Four separate instances of the same class, each under its own id; nothing in this file sets
	 * them apart beyond the id.
	 */
	public static final class_1792 Item_SIT_Extender0 = RegisterItem(new NVLItemSITRangeExtender(), "nvl_item_sit_extender_0");
	public static final class_1792 Item_SIT_Extender1 = RegisterItem(new NVLItemSITRangeExtender(), "nvl_item_sit_extender_1");

	public static final class_1792 Item_SIT_Extender2 = RegisterItem(new NVLItemSITRangeExtender(), "nvl_item_sit_extender_2");
	public static final class_1792 Item_SIT_Extender3 = RegisterItem(new NVLItemSITRangeExtender(), "nvl_item_sit_extender_3");

	public static final class_1792 Item_SICS = RegisterItem(new NVLItemSICoordinateStorage(), "nvl_item_sics");

	private static class_1792 RegisterItem(NVLItem item, String name) {
		class_1792 i = class_2378.method_10230(class_7923.field_41178, NVLStorageBlocks.id(name), item);
		if (item.getRegisterCreativeTab()) {
			ADDTOITEMGOUP.add(i);
		}
		return i;
	}

	private static void addToItemGroups(FabricItemGroupEntries entries) {
		for (class_1792 itemEntry : ADDTOITEMGOUP) {
			entries.method_45421(itemEntry);
		}
	}

	/**
	 * If tab_found is null, the items stay registered but are never listed in the tab, and no
	 * message is given.
	 */
	public static void register() {
		if (NVLItemGroup.tab_found != null) {
			ItemGroupEvents.modifyEntriesEvent(NVLItemGroup.tab_found).register(NVLItemRegistry::addToItemGroups);
		}
	}
}
