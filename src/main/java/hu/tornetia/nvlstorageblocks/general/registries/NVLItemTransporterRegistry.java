/*
 * Keeps a static list of receiver entries, each with a dimension, a block position and a string
 * ID. The list persists to "ItemTransporterData.csv" in the mod data folder, one line per entry.
 * loadItems replaces the list with the parsed file contents, and each successful change rewrites
 * the whole file through saveItems. Lookups by position or by ID scan the list and take the first
 * match. add and update check isIDFree first to keep IDs distinct, but nothing stops two entries
 * from sharing a position.
 */
package hu.tornetia.nvlstorageblocks.general.registries;

import hu.tornetia.nvlstorageblocks.components.dataclasses.NVLGlobalPos;
import hu.tornetia.nvlstorageblocks.components.dataclasses.NVLITProperties;
import hu.tornetia.nvlstorageblocks.components.interfaces.NVLInterfaceLogger;
import hu.tornetia.nvlstorageblocks.components.modules.NVLModuleFileHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public final class NVLItemTransporterRegistry implements NVLInterfaceLogger{
    
    private static final String fileName = "ItemTransporterData.csv";
    /**
     * Set by getFolder; it keeps its previous value whenever the data folder path comes back
     * empty.
     */
    private File dbf;
    
    
    /**
     * Static, so every instance of this registry reads and writes the same entries.
     */
    public static ArrayList<NVLITProperties> receivers = new ArrayList();
    
    //create the data folder and the data file if they are missing
    private void getFolder() {
        String baseFld = NVLModuleFileHandler.createNVLDataFolder();
        
        // An empty path means the data folder is unavailable, so no file is created or chosen.
        if (! baseFld.isEmpty()) {

            this.dbf = new File(baseFld + "/" + NVLItemTransporterRegistry.fileName); 

            if (!this.dbf.exists()) {
                try {
                    // Logs the createNewFile result, which is false if the file appeared between
                    // the check and the call.
                    logLine("Create File [" + this.dbf.getAbsolutePath() + "]: " + this.dbf.createNewFile());
                } catch (IOException e) {
                    logLine("Create File exception: " + e.toString() + "");
                    logLine(" File:" + this.dbf.getAbsolutePath() + "");
                }
            }
        }
    }
    
    public void saveItems(){
        try{
            getFolder();
            
            // FileWriter truncates the file, so each save writes the full current list.
            PrintWriter out = new PrintWriter(new FileWriter(dbf));
            for(NVLITProperties d : receivers){
                out.println(d.getAsString());
            }
            out.close();
        }catch (IOException ex) {
            logLine("Exception: "+ex.toString());
        }
    }
    
    public void loadItems(){
        try{
            getFolder();
            
            BufferedReader bufferedreader = new BufferedReader(new FileReader(this.dbf));
            try{
                String s1;
                // The list is cleared only after the file opened, so a failed open keeps the
                // entries already in memory.
                receivers.clear();
                while ((s1 = bufferedreader.readLine())!= null) {
                    // Each line, including an empty one, is handed to the NVLITProperties string
                    // constructor.
                    receivers.add(new NVLITProperties(s1));
                }//while
            }finally{
                bufferedreader.close();
            }
        }catch (IOException ex) {
            logLine("Exception: "+ex.toString());
        }
    }

    private NVLITProperties getItemAt(int dimension,BlockPos pos){
        NVLITProperties r = null;
        // The loop condition stops at the first matching entry; later duplicates at the same
        // position are never returned.
        for(int i=0;i<receivers.size() && r == null;i++){
            if(receivers.get(i).isCoordinatesMatch(dimension, pos)){
                r = receivers.get(i);
            }
        }
        return r;
    }

    private NVLITProperties getItemByID(String id){
        NVLITProperties r = null;
        for(int i=0;i<receivers.size() && r == null;i++){
            if(receivers.get(i).getID().equals(id)){
                r = receivers.get(i);
            }
        }
        return r;
    }
    
    public String getIDAt(int dimension,BlockPos pos){
        // Returns "" when no entry exists at that position.
        String r = "";
        NVLITProperties item = getItemAt(dimension, pos);
        if(item != null){
            r = item.getID();
        }
        return r;
    }
    
    public boolean isIDFree(String id){
        boolean r = true;
        // Stops at the first clash; an empty list makes every ID free.
        for(int i=0;i<receivers.size() && r;i++){
            if(receivers.get(i).getID().equals(id)){
                r = false;
            }
        }
        
        return r;
    }

    public NVLGlobalPos getCoordinatesById(String id){
        NVLGlobalPos r = null;
        for(int i=0;i<receivers.size() && r == null;i++){
            if(receivers.get(i).getID().equals(id)){
                r = receivers.get(i).getPos();
            }
        }
        return r;
    }

    public boolean addItem(NVLGlobalPos newPos,String newId){
        return addItem(newPos.dim,newPos.getBlockPos(),newId);
    }

    public boolean addItem(int dimension,BlockPos newPos,String newId){
        // Only the ID is checked, so a position that already has an entry can receive a second
        // one; a taken ID returns false without saving.
        boolean r = isIDFree(newId);
        
        if(r){
            receivers.add(new NVLITProperties(dimension, newPos, newId));
            r = true;
            saveItems();
        }
        return r;
    }

    public boolean updateItem(int dimension,BlockPos newPos,String newId){
        boolean r = false;
        NVLITProperties item = getItemAt(dimension, newPos);
        
        // For an unknown position with an empty ID, an entry with ID "" is added if no other entry
        // uses "". It is then found again here, matches newId, and gets saved a second time. If ""
        // is already taken, both addItem attempts fail and the result is false.
        if(item == null && newId.isEmpty()){
            if(addItem(dimension, newPos, newId)){
                item = getItemAt(dimension, newPos);
            }
        }

        if(item != null){
            // Keeping an entry's current ID always succeeds; switching to a different ID needs
            // that ID to be unused.
            if(item.getID().equals(newId)){
                r = true;
            }else{
                r = isIDFree(newId);
            }
            
            if(r){
                item.setId(newId);
                saveItems();
            }
        }else{
            // For a new position, the result is simply whether newId was free and got added.
            r = addItem(dimension, newPos, newId);
        }
        
        return r;
    }

    public boolean updateItem(TileEntity e,String newId){
        // The dimension is -999 when the tile entity's world cannot be reached, so the lookup uses
        // that value.
        return updateItem(getDimension(e), e.func_174877_v(),newId);
    }


    public boolean updateID(String oldId,String newId){
        // Gives false when newId is taken or no entry has oldId; then nothing changes or saves.
        boolean r = false;
        
        if(isIDFree(newId)){
            NVLITProperties item = getItemByID(oldId);
            if(item != null){
                item.setId(newId);
                r = true;
                saveItems();
            }
        }
        
        return r;
    }

    public void removeItem(int dimension, BlockPos pos){
        boolean found = false;
        // Only the first entry at that position is removed, and the file is saved only when a
        // match was found.
        for(int i=0; i<receivers.size() && !found; i++){
            if(receivers.get(i).isCoordinatesMatch(dimension, pos)){
                receivers.remove(i);
                found = true;
                saveItems();
            }
        }
    }

    public void removeItem(TileEntity e){
        removeItem(getDimension(e),e.func_174877_v());
    }

    public void removeItem(String id){
        boolean found = false;
        // Only the first entry with that ID is removed; no match means no save.
        for(int i=0; i<receivers.size() && !found; i++){
            if(receivers.get(i).getID().equals(id)){
                receivers.remove(i);
                found = true;
                saveItems();
            }
        }
    }

    private int getDimension(TileEntity e){
        // -999 is returned when reading the world or its provider throws a NullPointerException,
        // so such lookups match only entries stored with -999.
        int r = -999;
        
        try{
            r = e.func_145831_w().field_73011_w.getDimension();
        } catch (NullPointerException ex) {
            
        }
        
        return r;
    }
    
}
