package hu.tornetia.nvlstorageblocks.common;

import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleItemStackHelper;
import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleRecipeHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.util.ArrayList;

import net.minecraft.command.ICommandSender;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;

public class NVLCommonFunctions extends NVLModuleRecipeHelper {
	
	//SIDECONSTANTS
	public static final int BOTTOM = 0;
	public static final int TOP = 1;
	public static final int NORTH = 2;
	public static final int SOUTH = 3;
	public static final int WEST = 4;
	public static final int EAST = 5;
	/**
	 * These are indexed by the side constants above (0 to 5).
	 */
	public static final String [] directions = {"DOWN","UP","NORTH","SOUTH","WEST","EAST"};	
	
	//Textformat commands
	public static final String [] TEXTFORMATCOLORS = 
	{
		"\u00a70", "\u00a71", "\u00a72", "\u00a73", 
		"\u00a74", "\u00a75", "\u00a76", "\u00a77", 
		"\u00a78", "\u00a79", "\u00a7a", "\u00a7b", 
		"\u00a7c", "\u00a7d", "\u00a7e", "\u00a7f" 
	};

	//Same but from meta
	public static final String [] TEXTFORMATCOLORSFROMMETA = 
	{
		"\u00a78", "\u00a74", "\u00a72", "\u00a76", 
		"\u00a71", "\u00a75", "\u00a7b", "\u00a77", 
		"\u00a78", "\u00a7d", "\u00a7a", "\u00a7e", 
		"\u00a7b", "\u00a75", "\u00a76", "\u00a7f" 
	};
	
	//Textcolor constants
	public static final int TXTBLACK=0;
	public static final int TXTDARK_BLUE=1;
	public static final int TXTDARK_GREEN=2;
	public static final int TXTDARK_AQUA=3;
	public static final int TXTDARK_RED=4;
	public static final int TXTPURPLE=5;
	public static final int TXTORANGE=6;
	public static final int TXTGRAY=7;
	public static final int TXTDARK_GRAY=8;
	public static final int TXTINDIGO=9;
	public static final int TXTBRIGHT_GREEN=10;
	public static final int TXTAQUA=11;
	public static final int TXTRED=12;
	public static final int TXTPINK=13;
	public static final int TXTYELLOW=14;
	public static final int TXTWHITE=15;
	public static final String[] TEXTCOLORS = {"Black","Dark Blue","Dark Green","Dark Aqua","Dark Red","Purple","Orange (Gold)",
			"Gray","Dark Gray","Indigo (blue)","Bright Green","Aqua","Red","Pink","Yellow","White"};
	
	//Local version
	private File gfh;	//Global logfile handler
	private File cfh;	//Client logfile handler
	private File sfh = null; 	//Server global logfile handler
	private String MODName = ""; 	//MODName, set in constructor.
	private Boolean EnableLogging = true;
	
	//ItemStack definitions
	public final ItemStack EMPTY = NVLModuleItemStackHelper.EMPTY;
	
	/**
	 * Constructor of a new MOD.
	 * @param Owner Name of my owner MOD.
	 */
	public NVLCommonFunctions(String Owner)
	{
		MODName=Owner;
		// EnableLogging starts as true, so all three log files are always prepared here.
		if (EnableLogging==true)
		{
			gfh = prepareLogFile("Logs");
			cfh = prepareLogFile("ClientLogs");
			sfh = prepareLogFile("ServerLogs");
		}
	}
	
	/**
	 * Returns the name of the MOD, creating the instance of this class.
	 * @return My logging MOD name.
	 */
	public String getModID()
	{
		return MODName;
	}
	
	/**
	 * Adds a message to global logfile
	 * @param module Name of the logging module
	 * @param message Message to add
	 */
	public void logLine(String module, String message)
	{
		if (EnableLogging)
		{
			String part = "C";
			// The side is checked on each call, so one instance logs both client and server lines
			// correctly.
			if (FMLCommonHandler.instance().getEffectiveSide().isServer()) 
				part = "S";
			
			// prepareLogFile never returns null, so every line goes to the global log. Server
			// lines also go to ServerLogs and client lines to ClientLogs.
			if (gfh!=null)
				feedIntoLog(gfh, "["+MODName+"] "+ part + " ["+module+"] "+message);
			else
				System.out.println(part+"["+module+"] "+message);
			
			// The == comparison holds only because part is always one of the two string literals.
			// A built string would never match.
			if (sfh!=null)
				if (part=="S")
					feedIntoLog(sfh, "["+MODName+"]["+module+"] "+message);
			
			if (cfh!=null)
				if (part=="C")
					feedIntoLog(cfh, "["+MODName+"]["+module+"] "+message);
		}
	}
	
	
	/**
	 * Feeds data into log
	 * @param lfh File handler
	 * @param Message Line to append
	 */
	private void feedIntoLog(File lfh,String Message)
	{
		try {
			// The file is opened in append mode and closed on every line, so each line is written
			// at once, at the cost of one open per call.
			PrintWriter out = new PrintWriter(new FileWriter(lfh, true));
			out.println(Message);
			out.close();
		} catch (IOException e) {
			System.out.println("NVLCommon:IOException:" + e);
		}
	}
	
	
	/**
	 * Creates the required files
	 * @return returns the file handler of logfile
	 */
	private File prepareLogFile(String Name)
	{
		File fh = null;
		//Create folder if not exists
		File fld = new File("logs/NVL");
		// mkdir creates only the last directory. If "logs" is missing under the working directory,
		// the folder and files are not created, and each later write prints an IOException
		// instead.
		if (!fld.exists())
			System.out.println("NVLCommon: MKDir result: "+ fld.mkdir());
		
		//create logfile if not exists
		fh = new File("logs/NVL/"+Name+".txt");
		if (!fh.exists())
			try {
				System.out.println("NVLCommon:CreateFile result: " + fh.createNewFile());
				} 
				catch (IOException e) {
					System.out.println("NVLCommon:CreateFile exception: " + e.toString());
					}
		// The handle is returned even when creation failed. The error then shows up in
		// feedIntoLog.
		return fh;
	}
	
	
	/**
	 * Adds a message to a player chat
	 * @param sender ICommandSender
	 * @param message Message to send
	 */
	public static void addChatMessage(ICommandSender sender, String message)
	{
		//This will split long lines up to send it more user friendly.
		String[] lines = message.replace("\\n", "\n").split("\n");

		for (String line : lines)
			sender.func_145747_a(new TextComponentString(line));
	}
	
	/**
	 * Checks is a MOD is loaded or not.
	 * @param MODName MOD name to check.
	 * @return True if loaded, else False
	 */
	public static boolean isMODPresent(String MODName)
	{
		return Loader.isModLoaded(MODName);
	}
	
	/**
	 * Creates an NVL folder under the server's world folder.
	 * @return Path of the NVL folder.
	 */
	public static String createNVLFolder()
	{
		String r = "";
		
		//Calculate path
		r = FMLCommonHandler.instance().getMinecraftServerInstance().func_71270_I() + "/NVL";
		
		//Open a handle on it
		File fld = FMLCommonHandler.instance().getMinecraftServerInstance().func_71209_f(r);
		
		//If not exists, create
		if (!fld.exists()) fld.mkdir();
		
		return r;
	}
	 
	/**
	 * Loads a text file from asset / mod resources.
	 * @param fileName File location to load.
	 * @return Loaded text file in ArrayList
	 * @throws IOException If file read error
	 */
	public static ArrayList<String> loadTextFile(String fileName) throws IOException
	{
		 ArrayList<String> r = new ArrayList<String>();
		 
		 //Load file
		 InputStream st = NVLCommonFunctions.class.getResourceAsStream(fileName);
		 
		 //Load data
		 if (st!=null)
	     {
		        InputStreamReader isReader = null;
		        isReader = new InputStreamReader(st, "UTF-8");
		            
		        if(isReader!=null)
		        {
		            LineNumberReader reader = new LineNumberReader(isReader);
		            String line;
		            
		            // read line by line
		            while ((line = reader.readLine()) != null)
		            	r.add(line);
		        }
		        st.close();
	     }
		 
		 return r;
	}
	
	/**
	 * Checks whether an ItemStack is empty.
	 * @param input ItemStack to compare.
	 * @return True if empty, else false.
	 */
	public boolean isEmpty(ItemStack input)
	{
		return NVLModuleItemStackHelper.isEmpty(input);
	}
	
	/**
	 * Returns how many items exists in a itemstack.
	 * @param input ItemStack to read.
	 * @return How many items.
	 */
	public int getCount(ItemStack input)
	{
		return NVLModuleItemStackHelper.getCount(input);
	}
	
	/**
	 * Sets how many items exists in a itemstack.
	 * @param input ItemStack to modify.
	 * @param count How many items to set.
	 */
	public void setCount(ItemStack input, int count)
	{
		NVLModuleItemStackHelper.setCount(input, count);
	}
	
	/**
	 * Adds to how many items exists in a itemstack.
	 * @param input ItemStack to modify.
	 * @param count How many items to add.
	 */
	public void addCount(ItemStack input, int count)
	{
		NVLModuleItemStackHelper.addCount(input, count);
	}
	
	/**
	 * Substracts to how many items exists in a itemstack.
	 * @param input ItemStack to modify.
	 * @param count How many items to substract.
	 */
	public void substractCount(ItemStack input, int count)
	{
		NVLModuleItemStackHelper.substractCount(input, count);
	}
	
	/**
	 * Returns the localized text from languages
	 * @param id ID to load
	 * @return Localized text.
	 */
	public String getLocalText(String id)
	{
		return I18n.func_74838_a(id);
	}
}
