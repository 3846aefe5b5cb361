/*
 * Creates and registers the mod's four blocks, each with a block item under the same id, and later
 * lists those items in the mod's creative tab. The static field initializers do the registering:
 * registerBlock registers the item, records it in blockItems, then registers the block. register()
 * hooks the tab's entries event afterwards. It first asks NVLItemGroup to find the tab if no
 * lookup has succeeded yet.
 */
package hu.tornetia.nvlstorageblocks.fabric.Setup;

import hu.tornetia.nvlstorageblocks.fabric.NVLStorageBlocks;
import hu.tornetia.nvlstorageblocks.fabric.blocks.asic.NVLASICBlock;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sic.NVLSICBlock;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sir.NVLSIRBlock;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sis.NVLSISBlock;
import hu.tornetia.nvlstorageblocks.fabric.components.NVLItemGroup;
import hu.tornetia.nvlstorageblocks.fabric.components.base_classes.NVLBlock;
import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVLInterfaceLogger;

import java.util.ArrayList;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class NVLBlockRegistry implements NVLInterfaceLogger {
	/**
	 * Filled in field declaration order, which becomes the order the block items appear in the
	 * tab.
	 */
	private static final ArrayList<class_1747> blockItems = new ArrayList<>();

	/**
	 * All four copy settings from the same base block via method_9630 and differ only in the two
	 * floats given to method_9629. For example, ASIC gets 15.0 and 500.0, while SIR and SIS get
	 * 7.0 and 100.0.
	 */
	public final static class_2248 Block_SIC =
			registerBlock(
					new NVLSICBlock(
							class_4970.class_2251.method_9630(class_2246.field_10085)
									.method_9629(15.0f, 100.0f)
					), "nvl_block_sic");
	public final static class_2248 Block_ASIC =
			registerBlock(
					new NVLASICBlock(
							class_4970.class_2251.method_9630(class_2246.field_10085)
									.method_9629(15.0f, 500.0f)
					), "nvl_block_asic");
	public final static class_2248 Block_SIR =
			registerBlock(
					new NVLSIRBlock(
							class_4970.class_2251.method_9630(class_2246.field_10085)
									.method_9629(7.0f, 100.0f)
					), "nvl_block_sir");
	public final static class_2248 Block_SIS =
			registerBlock(
					new NVLSISBlock(
							class_4970.class_2251.method_9630(class_2246.field_10085)
									.method_9629(7.0f, 100.0f)
					), "nvl_block_sis");

	private static class_2248 registerBlock(NVLBlock block, String name) {
		registerBlockItem(block, name);
		return class_2378.method_10230(class_7923.field_41175, NVLStorageBlocks.id(name), block);
	}

	/**
	 * The item wraps the block object before that block is itself registered, and both end up
	 * under the one id passed in.
	 */
	private static void registerBlockItem(NVLBlock block, String name) {
		class_1747 blockItem = class_2378.method_10230(class_7923.field_41178, NVLStorageBlocks.id(name), new class_1747(block, new class_1792.class_1793()));
		blockItems.add(blockItem);
	}

	/**
	 * NVLItemRegistry.register checks tab_found without calling findTab, so running this method
	 * first lets the item registry use a tab found here.
	 */
	public static void register() {
		if (NVLItemGroup.tab_found == null) {
			NVLItemGroup.findTab();
		}
		// If the tab still cannot be found, nothing is subscribed, and this class never adds the
		// block items to a tab; no message is given.
		if (NVLItemGroup.tab_found != null) {
			ItemGroupEvents.modifyEntriesEvent(NVLItemGroup.tab_found).register(NVLBlockRegistry::addToItemGroups);
		}
	}

	private static void addToItemGroups(FabricItemGroupEntries entries) {
		for (class_1747 blockItem : blockItems) {
			entries.method_45421(blockItem);
		}
	}
}
