/*
 * Keeps a list of item transporter endpoints, each a record of dimension, block position and id,
 * and mirrors it to a CSV file in an "NVL" folder inside the current save. Every successful change
 * rewrites the whole file through saveItems, and loadItems replaces the list from that file. The
 * add and rename paths check isIDFree before writing. Lookups scan the list from the start and
 * take the first match. getFolder reads the running server's instance, so file access needs a
 * server in place.
 */
package hu.tornetia.nvlstorageblocks.general;

import hu.tornetia.nvlstorageblocks.components.dataclasses.NVLGlobalPos;
import hu.tornetia.nvlstorageblocks.components.dataclasses.NVLITProperties;
import hu.tornetia.nvlstorageblocks.components.interfaces.NVLInterfaceLogger;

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

public final class NVLItemTransporterRegistry implements NVLInterfaceLogger {
	private static final String	fileName  = "ItemTransporterData.csv";
	private File				dbf;
	/**
	 * Static, so every registry instance shares the same records; loadItems clears and refills
	 * this list in place.
	 */
	public static ArrayList<NVLITProperties> receivers = new ArrayList<NVLITProperties>();

	/**
	 * Builds the path saves directory / per-world folder / NVL and creates only the last folder if
	 * it is missing. It also creates an empty data file, so a first load reads nothing instead of
	 * failing. File problems are logged, not thrown.
	 */
	private void getFolder() {
		String baseFld = FMLCommonHandler.instance().getSavesDirectory() + "/" + FMLCommonHandler.instance().getMinecraftServerInstance().func_71270_I() + "/" + "NVL";
		File fld = new File(baseFld);
		if (!fld.exists()) {
			logLine("Create Folder:" + baseFld);
			fld.mkdir();
		}
		dbf = new File(baseFld + "/" + fileName);
		if (!dbf.exists()) {
			try {
				logLine("Create File [" + dbf.getAbsolutePath() + "]: " + dbf.createNewFile());
			} catch (IOException e) {
				logLine("Create File exception: " + e.toString());
				logLine(" File:" + dbf.getAbsolutePath());
			}
		}
	}

	public void saveItems() {
		try {
			getFolder();
			// FileWriter truncates the file, so the output holds exactly the current list, one
			// line per record.
			PrintWriter out = new PrintWriter(new FileWriter(dbf));
			for (NVLITProperties d : receivers) {
				out.println(d.getAsString());
			}
			out.close();
		} catch (IOException ex) {
			logLine("Exception: " + ex.toString());
		}
	}

	public void loadItems() {
		try {
			getFolder();
			BufferedReader bufferedreader = new BufferedReader(new FileReader(dbf));
			try {
				// Cleared only after the file opened, so an open failure keeps the old list; each
				// line becomes one record through the NVLITProperties string constructor.
				receivers.clear();
				String s1;
				while ((s1 = bufferedreader.readLine()) != null) {
					receivers.add(new NVLITProperties(s1));
				}
			} finally {
				bufferedreader.close();
			}
		} catch (IOException ex) {
			logLine("Exception: " + ex.toString());
		}
	}

	/**
	 * First record whose dimension and position match, or null.
	 */
	private NVLITProperties getItemAt(int dimension, BlockPos pos) {
		NVLITProperties r = null;
		for (int i = 0; i < receivers.size() && r == null; i++) {
			if (receivers.get(i).isCoordinatesMatch(dimension, pos)) {
				r = receivers.get(i);
			}
		}
		return r;
	}

	private NVLITProperties getItemByID(String id) {
		NVLITProperties r = null;
		for (int i = 0; i < receivers.size() && r == null; i++) {
			if (receivers.get(i).getID().equals(id)) {
				r = receivers.get(i);
			}
		}
		return r;
	}

	/**
	 * Empty string when no record sits at that position.
	 */
	public String getIDAt(int dimension, BlockPos pos) {
		String r = "";
		NVLITProperties item = getItemAt(dimension, pos);
		if (item != null) {
			r = item.getID();
		}
		return r;
	}

	/**
	 * True when no record uses the id, including when the list is empty.
	 */
	public boolean isIDFree(String id) {
		boolean r = true;
		for (int i = 0; i < receivers.size() && r; i++) {
			if (receivers.get(i).getID().equals(id)) {
				r = false;
			}
		}
		return r;
	}

	public NVLGlobalPos getCoordinatesById(String id) {
		NVLGlobalPos r = null;
		for (int i = 0; i < receivers.size() && r == null; i++) {
			if (receivers.get(i).getID().equals(id)) {
				r = receivers.get(i).getPos();
			}
		}
		return r;
	}

	public boolean addItem(NVLGlobalPos newPos, String newId) {
		return addItem(newPos.dim, newPos.getBlockPos(), newId);
	}

	/**
	 * Refuses an id that is already taken; on success appends the record and saves.
	 */
	public boolean addItem(int dimension, BlockPos newPos, String newId) {
		boolean r = isIDFree(newId);

		if (r) {
			receivers.add(new NVLITProperties(dimension, newPos, newId));
			r = true;
			saveItems();
		}

		return r;
	}

	/**
	 * If no record exists at the position and the id is empty, it first tries to add one with the
	 * empty id, then continues as a rename. With an existing record, keeping the same id succeeds
	 * and a new id must be free; either way the record is saved. Example: no record at the spot,
	 * newId "A" and free, so it skips the first branch and addItem returns true. If newId is empty
	 * and another record already holds the empty id, both add attempts fail and it returns false.
	 */
	public boolean updateItem(int dimension, BlockPos newPos, String newId) {
		boolean r = false;

		NVLITProperties e = getItemAt(dimension, newPos);
		if (e == null && newId.isEmpty() && addItem(dimension, newPos, newId)) {
			e = getItemAt(dimension, newPos);
		}

		if (e != null) {
			if (e.getID().equals(newId)) {
				r = true;
			} else {
				r = isIDFree(newId);
			}
			if (r) {
				e.setId(newId);
				saveItems();
			}
		} else {
			r = addItem(dimension, newPos, newId);
		}
		return r;
	}

	public boolean updateItem(TileEntity e, String newId) {
		return updateItem(getDimension(e), e.func_174877_v(), newId);
	}

	/**
	 * Fails when newId is taken or oldId is unknown; renaming an id to itself also returns false,
	 * because that id is not free.
	 */
	public boolean updateID(String oldId, String newId) {
		boolean r = false;
		if (isIDFree(newId)) {
			NVLITProperties e = getItemByID(oldId);
			if (e != null) {
				e.setId(newId);
				r = true;
				saveItems();
			}
		}
		return r;
	}

	/**
	 * Removes only the first matching record; the loop stops right after removal, so the index
	 * shift from remove does not skip anything.
	 */
	public void removeItem(int dimension, BlockPos pos) {
		boolean found = false;
		for (int i = 0; i < receivers.size() && !found; i++) {
			if (receivers.get(i).isCoordinatesMatch(dimension, pos)) {
				receivers.remove(i);
				found = true;
				saveItems();
			}
		}
	}

	public void removeItem(TileEntity e) {
		removeItem(getDimension(e), e.func_174877_v());
	}

	/**
	 * Same first-match removal, keyed by id.
	 */
	public void removeItem(String id) {
		boolean found = false;
		for (int i = 0; i < receivers.size() && !found; i++) {
			if (receivers.get(i).getID().equals(id)) {
				receivers.remove(i);
				found = true;
				saveItems();
			}
		}
	}

	/**
	 * Yields -999 instead of throwing when the tile entity has no world or provider to read.
	 */
	private int getDimension(TileEntity e) {
		int r = -999;
		try {
			r = e.func_145831_w().field_73011_w.getDimension();
		} catch (NullPointerException e1) {}
		return r;
	}

}
