/*
 * Resolves missing registry names found when loading a world, using entries from mappings.ini. An
 * empty lookup result means no entry, and the literal "null" makes the name ignored. Any other
 * value is read as a domain and path, looked up in the block or item registry, and used for the
 * remap. An item name may also resolve to the item form of a block. Every step is logged.
 */
package hu.tornetia.nvlstorageblocks.registries;

import hu.tornetia.nvlstorageblocks.common.NVLBaseClass;
import hu.tornetia.nvlstorageblocks.common.configs.NVLMappingsConfigFile;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.event.FMLMissingMappingsEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class NVLMissingMappingsRegistry extends NVLBaseClass {
    /**
     * Static, so each new registry replaces the mappings shared by all instances.
     */
    protected static NVLMappingsConfigFile mappings; 
    
    public NVLMissingMappingsRegistry(){
        mappings = new NVLMappingsConfigFile("mappings.ini");
    
    }
    
    public void handleMissingMappings(FMLMissingMappingsEvent event) {
    for (FMLMissingMappingsEvent.MissingMapping mapping : event.get()) {
      logLine("onFMLMissingMappings: " + mapping.name+":"+mapping.type);
      String newName = mappings.getMapped(mapping.name);
      if (!newName.isEmpty()) {
          if(newName.equals("null")){
            mapping.ignore();
            logLine(" mapping ignored");
          }else{
              // For example, "modid:newblock" gives parts "modid" and "newblock"; anything after a
              // second colon is not used.
              String[] parts = newName.split(":");
              if (mapping.type == GameRegistry.Type.BLOCK) {
                    Block b = Block.field_149771_c.func_82594_a(new ResourceLocation(parts[0], parts[1])); 
                    // A null lookup means no block is registered under that name, and the mapping
                    // is left unchanged.
                    if (b != null) {
                      mapping.remap(b);
                      logLine( " remapped block to "+b);
                    } else { logLine(" failed to remap. Missing: "+newName); }
              }
              // Checked separately from blocks; an entry has one type, so at most one branch
              // applies.
              if (mapping.type == GameRegistry.Type.ITEM) {
                    Item i = Item.field_150901_e.func_82594_a(new ResourceLocation(parts[0], parts[1]));   
                    if(i == null){
                        // When no item has that name, a block with it is tried, and its item form
                        // is used if present.
                        Block b = Block.field_149771_c.func_82594_a(new ResourceLocation(parts[0], parts[1])); 
                        if(b != null){
                            i = Item.func_150898_a(b);
                        }
                        logLine(" block for item:"+b+":"+i);
                    }
                    if (i != null) {
                      mapping.remap(i);
                      logLine( " remapped item to "+i);
                    } else { logLine(" failed to remap. Missing: "+newName); }
               }
          }
        } else { logLine(" could not find mapping!"); }
      
    } 
}
}
