/*
 * Proxy behaviour shared by both sides. It registers tile entities in preInit and forwards block
 * and item registry events to NVLRegistryHandler along with the shared creative tab.
 * Missing-mapping events go to a handler built from "mappings.ini". NVLTab is static and starts as
 * null; the client proxy sets it, and the server proxy does not.
 */
package hu.tornetia.nvlstorageblocks.general;

import hu.tornetia.nvlstorageblocks.components.NVLMissingMappingsHandler;
import hu.tornetia.nvlstorageblocks.components.NVLRegistryHandler;
import hu.tornetia.nvlstorageblocks.components.interfaces.NVLInterfaceLogger;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class NVLCommonProxy implements NVLInterfaceLogger {
	protected NVLMissingMappingsHandler mappings = new NVLMissingMappingsHandler("mappings.ini");
	/**
	 * Stays null unless a subclass assigns it, in which case registration receives a null tab.
	 */
	protected static CreativeTabs NVLTab = null;

	public void preInit(FMLPreInitializationEvent e) {
		NVLRegistryHandler.registerTileEntities();
	}

	public void init(FMLInitializationEvent e) {
	}

	public void postInit(FMLPostInitializationEvent e) {
	}

	public void registerBlocks(RegistryEvent.Register<Block> event) {
		NVLRegistryHandler.registerBlocks(event, NVLTab);
	}

	/**
	 * Plain items are registered before the item forms of blocks.
	 */
	public void registerItems(RegistryEvent.Register<Item> event) {
		NVLRegistryHandler.registerItems(event, NVLTab);
		NVLRegistryHandler.registerItemBlocks(event, NVLTab);
	}

	public void missingItems(RegistryEvent.MissingMappings<Item> event) {
		mappings.handleMissingItems(event);
	}

	public void missingBlocks(RegistryEvent.MissingMappings<Block> event) {
		mappings.handleMissingBlocks(event);
	}
}
