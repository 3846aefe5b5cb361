/*
 * Redirects registry entries that are missing at world load to replacement items or blocks, using
 * name pairs read from a text file. The constructor loads the file into two parallel static lists,
 * sources and destinations, which every instance shares, and getMapped looks a name up by its
 * matching index. The two handle methods take Forge's missing-mappings events, look up each
 * missing key, and then ignore the entry, remap it to the registered object, or log that nothing
 * was found. Mappings have to be loaded before the events fire.
 */
package hu.tornetia.nvlstorageblocks.components;

import com.google.common.collect.ImmutableList;

import hu.tornetia.nvlstorageblocks.components.interfaces.NVLInterfaceLogger;
import hu.tornetia.nvlstorageblocks.components.modules.NVLModuleFileHandler;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.RegistryEvent.MissingMappings.Mapping;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

//Handles missing mappings for items and blocks
//load the mapping file
//call handleMissingItems and or handleMissingBlocks
//may provide null as new name to ignore the mapping

public class NVLMissingMappingsHandler implements NVLInterfaceLogger {
    /**
     * Parallel lists: sources.get(i) maps to destinations.get(i). Both are static, so mappings
     * from every handler instance collect in one table.
     */
    public static ArrayList<String> sources = new ArrayList<>();
    public static ArrayList<String> destinations = new ArrayList<>();

    public NVLMissingMappingsHandler(String fileName) {
        //load the mapping file
        if (!fileName.isEmpty()) {
            loadMappings(fileName);
        }
    }

    public void addMapping(String from, String to) {
        // The first entry for a source wins. A duplicate is only logged, which keeps the two lists
        // the same length.
        if (!sources.contains(from)) {
            sources.add(from);
            destinations.add(to);
        } else {
            logLine("addMapping: already exists: [" + from + "]");
        }
    }

    public int getMappingCount() {
        return sources.size();
    }

    public String getMapped(String from) {
        // An empty string means no mapping, and callers test isEmpty rather than null.
        String r = "";

        int idx = sources.indexOf(from);
        if (idx > -1) {
            r = destinations.get(idx);
        }

        return r;
    }

    public void loadMappings(String fileName) {
        try {
            // The file is read from the mod's assets under config, with the mod ID lowercased,
            // giving /assets/<modid>/config/<fileName>.
            ArrayList<String> lines
                    = NVLModuleFileHandler.loadTextFile("/assets/" + nvlLogger.getModID().toLowerCase() + "/config/" + fileName);

            for (int i = 0; i < lines.size(); i++) {
                String line = lines.get(i);

                if (!line.isEmpty()) {
                    // Lines starting with ;, / or # are comments. A line must split into exactly
                    // two comma-separated fields, e.g. oldmod:thing,newmod:thing. Lines with more
                    // or fewer fields are skipped silently, and no whitespace is trimmed.
                    if (!line.startsWith(";") && !line.startsWith("/") && !line.startsWith("#")) {
                        String[] parts = line.split(",");
                        if (parts.length == 2) {
                            addMapping(parts[0], parts[1]);
                        }
                    }
                }
            }
        } catch (IOException e) {
            logLine("loadMappings: exception " + e.getMessage());
        }
    }

    public void handleMissingItems(RegistryEvent.MissingMappings<Item> event) {
        ImmutableList<Mapping<Item>> mappings = event.getMappings();

        for (Mapping<Item> mapping : mappings) {
            logLine("missingItems: " + mapping.key.toString());

            String newName = getMapped(mapping.key.toString());

            if (!newName.isEmpty()) {
                // The literal text null as a destination tells Forge to ignore the missing entry
                // instead of remapping it.
                if ( newName.equals("null") ) {
                    mapping.ignore();
                    logLine(" mapping ignored");
                } else {
                    ResourceLocation rl = new ResourceLocation(newName);
                    Item i = ForgeRegistries.ITEMS.getValue(rl);

                    // When no item carries the new name, the block registry is tried and
                    // Item.func_150898_a is applied to the block it finds, so a missing item can
                    // be remapped onto a block's name.
                    if (i == null) {
                        Block b = ForgeRegistries.BLOCKS.getValue(rl);
                        if (b != null) {
                            i = Item.func_150898_a(b);
                        }
                        logLine(" block for item:" + b + ":" + i);
                    }

                    if (i != null) {
                        mapping.remap(i);
                        logLine(" remapped item to " + i);
                    } else {
                        logLine(" failed to remap. Missing: " + newName);
                    }
                }

            } else {
                logLine(" could not find mapping!");
            }
        }
    }

    public void handleMissingBlocks(RegistryEvent.MissingMappings<Block> event) {
        ImmutableList<Mapping<Block>> mappings = event.getMappings();

        for (Mapping<Block> mapping : mappings) {
            logLine("missingBlocks: " + mapping.key.toString());

            String newName = getMapped(mapping.key.toString());

            if (!newName.isEmpty()) {
                if ( newName.equals("null") ) {
                    mapping.ignore();
                    logLine(" mapping ignored");
                } else {
                    ResourceLocation rl = new ResourceLocation(newName);
                    Block b = ForgeRegistries.BLOCKS.getValue(rl);
                    if (b != null) {
                        mapping.remap(b);
                        logLine(" remapped block to " + b);
                    } else {
                        logLine(" failed to remap. Missing: " + newName);
                    }
                }
            } else {
                logLine(" could not find mapping!");
            }
        }
    }
}
