/*
 * Keeps a list of named item receivers, each with a dimension, a position and a string ID, and
 * saves that list to a CSV file inside the current save folder. All lookups scan the shared static
 * list in order and stop at the first match. Every method that changes the list rewrites the whole
 * file straight away. loadItems replaces the list with the file's contents, and the lookup methods
 * answer from memory.
 */
package hu.tornetia.nvlstorageblocks.registries;

import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.common.dataclasses.NVLGlobalPos;
import hu.tornetia.nvlstorageblocks.common.dataclasses.NVLITProperties;
import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleWorldHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;

public final class NVLItemTransporterRegistry {

    private static final String fileName = "ItemTransporterData.csv";

    private NVLCommonFunctions Logger = null;
    private File dbf;

    /**
     * Static, so every instance of this registry reads and changes the same list.
     */
    public static ArrayList<NVLITProperties> receivers = new ArrayList<NVLITProperties>();

    public NVLItemTransporterRegistry(NVLCommonFunctions Common){
        Logger=Common;
    }

    private void logLine(String msg){
        Logger.logLine(this.getClass().getSimpleName(),msg);
    }

        /**
         * Rebuilds the file path before each load or save, from the saves directory and a value
         * taken from the running server. It creates the NVL folder and an empty file when they are
         * absent. mkdir creates only the last folder level, and a failure to create the file is
         * only logged.
         */
        private void getFolder() {
            String baseFld = FMLCommonHandler.instance().getSavesDirectory()
                    + "/" + FMLCommonHandler.instance().getMinecraftServerInstance().func_71270_I() +
                    "/NVL";
            File fld = new File(baseFld);
            if (!fld.exists()) {
                logLine("Create Folder:" + baseFld);
                fld.mkdir();
            }
            dbf = new File(baseFld + "/" + fileName);
            if (!dbf.exists()) {
                try {
                    logLine("CreateFile: " + dbf.createNewFile());
                } catch (IOException e) {
                    logLine("CreateFile exception: " + e.toString());
                    logLine(" File:" + dbf.getAbsolutePath());
                }
            }
        }

        public void saveItems(){
            try {
                getFolder();
                // FileWriter truncates the file, so it ends up with exactly one getAsString line
                // per current receiver.
                PrintWriter out = new PrintWriter(new FileWriter(dbf));
                for (NVLITProperties d : receivers)
                    out.println(d.getAsString());
                out.close();

            }catch(IOException ex) {
            logLine("Exception: " + ex.toString());
        }
        }

        public void loadItems() {
        try {
            getFolder();
            // If the file cannot be opened, the exception is thrown before clear runs, so the
            // previous list is kept.
            BufferedReader reader = new BufferedReader(new FileReader(dbf));
            try {
                receivers.clear();
                String line;
                // Each line is parsed by the NVLITProperties string constructor, one receiver per
                // line, including any blank line.
                while ((line = reader.readLine()) != null)
                    receivers.add(new NVLITProperties(line));
            } finally {
                reader.close();
            }

        }catch(IOException ex) {
                logLine("Exception: " + ex.toString());
            }
        }

        /**
         * Returns the first entry at that dimension and position, or null if there is none.
         */
        private NVLITProperties getItemAt(int dimension,BlockPos pos){
            NVLITProperties r=null;
            for(int i=0;i<receivers.size() && r==null;i++)
                if (receivers.get(i).isCoordinatesMatch(dimension,pos))
                    r=receivers.get(i);
            return r;
        }

        private NVLITProperties getItemByID(String id){
            NVLITProperties r=null;
            for(int i=0;i<receivers.size() && r==null;i++)
                if (receivers.get(i).getID().equals(id))
                    r=receivers.get(i);
            return r;
        }

        public String getIDAt(int dimension, BlockPos pos){
            // An empty string means no receiver is registered at that position.
            String r="";
            NVLITProperties item=getItemAt(dimension,pos);
            if (item!=null)
                r=item.getID();
            return r;
        }

        public boolean isIDFree(String id){
            // True for an empty list. Comparison is exact and case-sensitive through equals.
            boolean r=true;
            for (int i=0;i<receivers.size() && r;i++)
                if (receivers.get(i).getID().equals(id))
                    r=false;
            return r;
        }

        /**
         * Returns the position of the first entry with that ID, or null if the ID is unknown.
         */
        public NVLGlobalPos getCoordinatesById(String id){
            NVLGlobalPos r=null;
            for (int i=0;i<receivers.size() && r==null;i++)
                if (receivers.get(i).getID().equals(id))
                    r=receivers.get(i).getPos();
            return r;
        }

        public boolean addItem(NVLGlobalPos newPos, String newId){
            return addItem(newPos.dim,newPos.getBlockPos(),newId);
        }

        /**
         * Refuses a taken ID but does not check whether the position already has an entry.
         * updateItem performs that position check before falling back to this method.
         */
        public boolean addItem(int dimension,BlockPos newPos, String newId) {
            boolean r=isIDFree(newId);
            if (r) {
                receivers.add(new NVLITProperties(dimension,newPos, newId));
                r=true;
                saveItems();
            }
            return r;
        }

        /**
         * If an entry exists at the position, it keeps or changes its ID; otherwise a new entry is
         * added. Example: the entry at (0, pos) has "A" and "B" belongs to another receiver, so
         * updateItem(0, pos, "B") returns false and nothing changes.
         */
        public boolean updateItem( int dimension,BlockPos newPos, String newId){

            boolean r=false;
            NVLITProperties item=getItemAt(dimension,newPos);

            if (item!=null) {
                // Re-using the entry's own ID counts as allowed even though isIDFree would report
                // it as taken. In that case the entry is still set and saved.
                if (item.getID().equals(newId))
                    r=true;
                else r=isIDFree(newId);
                if (r) {
                    item.setId(newId);
                    saveItems();
                }
            } else r=addItem(dimension,newPos,newId);
            return r;
        }

        public boolean updateItem(TileEntity e,  String newId){
            return updateItem(NVLModuleWorldHelper.getDimensionID(e),NVLModuleWorldHelper.getEntityPos(e),newId);
        }

        /**
         * Returns false, changing and saving nothing, when newId is taken or oldId matches no
         * entry.
         */
        public boolean updateID(String oldId,String newId){
            boolean r=false;
            if (isIDFree(newId)){
                NVLITProperties item=getItemByID(oldId);
                if (item!=null){
                    item.setId(newId);
                    r=true;
                    saveItems();
                }
            }
            return r;
        }

        /**
         * Removes only the first entry at that position and saves once. Stopping right after the
         * removal avoids skipping an element when the list shifts. If no entry matches, nothing is
         * saved.
         */
        public void removeItem( int dimension,BlockPos pos) {
            boolean found = false;
            for (int i = 0; i < receivers.size() && !found; i++)
                if (receivers.get(i).isCoordinatesMatch(dimension,pos)) {
                    receivers.remove(i);
                    found = true;
                    saveItems();
                }
        }

        public void removeItem(TileEntity e){
            removeItem(NVLModuleWorldHelper.getDimensionID(e),NVLModuleWorldHelper.getEntityPos(e));
        }

        /**
         * Same as removal by position, but matches on ID. Only the first entry with that ID is
         * removed.
         */
        public void removeItem(String id) {
            boolean found = false;
            for (int i = 0; i < receivers.size() && !found; i++)
                if (receivers.get(i).getID().equals(id)) {
                    receivers.remove(i);
                    found = true;
                    saveItems();
                }
        }


    }
