/*
 * Shared lifecycle hooks for both sides. During init, recipes are loaded from "recipes.ini" and
 * then registered. The Forge registry handlers pass the static creative tab to the block and item
 * registries. The missing-mappings hook builds a handler from "mappings.ini" and lets it resolve
 * the event.
 */
package hu.tornetia.nvlstorageblocks.general.proxies;

import hu.tornetia.nvlstorageblocks.components.NVLMissingMappingsHandler;
import hu.tornetia.nvlstorageblocks.components.interfaces.NVLInterfaceLogger;
import hu.tornetia.nvlstorageblocks.components.recipes.NVLRecipeManager;
import hu.tornetia.nvlstorageblocks.general.registries.NVLBlockRegistry;
import hu.tornetia.nvlstorageblocks.general.registries.NVLItemRegistry;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLMissingMappingsEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class NVLCommonProxy implements NVLInterfaceLogger{

    protected NVLRecipeManager RManager = new NVLRecipeManager();
    /**
     * Stays null unless something assigns it before the registry events fire; while it is null,
     * the registries skip creative tab assignment entirely.
     */
    protected static CreativeTabs NVLTab = null;
    
    public void preInit(FMLPreInitializationEvent e){}
    public void init(FMLInitializationEvent e){
        // Loading must come before registering, because registerRecipes works from whatever
        // loadRecipes has read.
        RManager.loadRecipes("recipes.ini");
        RManager.registerRecipes();
    }
    public void postInit(FMLPostInitializationEvent e){}

    public void registerBlocks(RegistryEvent.Register<Block> event) {
        NVLBlockRegistry.registerBlocks(event, NVLTab);
    }

    public void registerItems(RegistryEvent.Register<Item> event) {
        // Plain items are registered first, then one ItemBlock per listed block; both registries
        // must already be filled by their Load calls, or nothing is registered.
        NVLItemRegistry.registerItems(event, NVLTab);
        NVLBlockRegistry.registerItemBlocks(event, NVLTab);
    }

    public void onFMLMissingMappings(FMLMissingMappingsEvent event){
        // A new handler is built for each event, so "mappings.ini" is read again each time this
        // hook runs.
        NVLMissingMappingsHandler mappings = new NVLMissingMappingsHandler("mappings.ini");
        mappings.handleMissingMappings(event);
    }
    
}
