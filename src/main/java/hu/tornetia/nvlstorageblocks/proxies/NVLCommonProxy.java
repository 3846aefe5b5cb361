/*
 * Runs the mod's startup on both sides and repairs renamed registry entries when a world is
 * loaded. During pre-initialisation it stores the logger, fills the block and item registries, and
 * then reads a name-mapping file. The registry callbacks pass the shared static tab to the
 * registries. The missing-mapping handlers look up each unknown block or item name in that file
 * and remap it to an entry that is already registered.
 */
package hu.tornetia.nvlstorageblocks.proxies;

import hu.tornetia.nvlstorageblocks.NVLStorageBlocks;
import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.common.configs.NVLMappingsConfigFile;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class NVLCommonProxy {
    protected NVLCommonFunctions logger;

    /**
     * Static, so it is shared by the server proxy and any other subclass, and it stays null until
     * preInit has run.
     */
    protected static NVLMappingsConfigFile mappings;

    /**
     * Nothing in this class assigns the tab, so unless a subclass sets it, the registries receive
     * null and skip all tab assignment.
     */
    protected static CreativeTabs NVLTab=null;

    protected void logLine(String msg) {
        logger.logLine(this.getClass().getSimpleName(),msg);
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e, NVLCommonFunctions common) {
        logger = common;
        registerElements();
        mappings=new NVLMappingsConfigFile(logger,"mappings.ini");
    }

    /**
     * Load builds and appends the block and item instances. It must run before registerBlocks and
     * registerItems, which only iterate those lists.
     */
    protected void registerElements(){
        NVLStorageBlocks.BReg.Load();
        NVLStorageBlocks.IReg.Load();
    }

    public void registerBlocks(RegistryEvent.Register<Block> event) {
        // Tile entities are registered right after the blocks, in the same block registry
        // callback.
        NVLStorageBlocks.BReg.registerBlocks(event,NVLTab);
        NVLStorageBlocks.EReg.Load();
    }

    public void registerItems(RegistryEvent.Register<Item> event) {
        // Standalone items are registered first, then the item form of each block whose flag
        // allows it.
        NVLStorageBlocks.IReg.registerItems(event,NVLTab);

        NVLStorageBlocks.BReg.registerItemBlocks(event,NVLTab);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e) {
    }

    /**
     * For each unknown item name, asks the mapping file for a replacement name. For example, if
     * "modid:old" maps to "modid:new" and the item registry holds "modid:new", the entry is
     * remapped to that item. Otherwise it is only logged and left to the event's default handling.
     */
    public void missingItems(RegistryEvent.MissingMappings<Item> event) {
        for (RegistryEvent.MissingMappings.Mapping<Item> mapping : event.getMappings()) {
            logLine("missingItems: " + mapping.key.toString());
            String newName=mappings.getMapped(mapping.key.toString());
            // An empty string from getMapped means the file has no entry for this key.
            if (!newName.isEmpty()) {
                ResourceLocation rl = new ResourceLocation(newName);
                Item i = ForgeRegistries.ITEMS.getValue(rl);
                if (i != null) {
                    mapping.remap(i);
                    logLine(" remapped item to " +i);
                } else {
                    logLine(" failed to remap. Missing: " +newName);

                }
            } else {
                logLine(  " could not find mapping!");

            }
        }
    }

    /**
     * Works like missingItems but looks up replacements in the block registry.
     */
    public void missingBlocks(RegistryEvent.MissingMappings<Block> event) {
        for (RegistryEvent.MissingMappings.Mapping<Block> mapping : event.getMappings()) {
            logLine("missingBlocks: " + mapping.key.toString());
            String newName=mappings.getMapped(mapping.key.toString());
            if (!newName.isEmpty()) {
                ResourceLocation rl = new ResourceLocation(newName);
                Block b = ForgeRegistries.BLOCKS.getValue(rl);
                if (b!=null) {
                    mapping.remap(b);
                    logLine(" remapped block to " + b);
                } else {
                    logLine( " failed to remap. Missing: " + newName);
                }
            } else {
                logLine( " could not find mapping!");
            }
        }
    }
}
