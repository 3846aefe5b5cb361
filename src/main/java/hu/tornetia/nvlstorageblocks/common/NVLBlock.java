package hu.tornetia.nvlstorageblocks.common;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

@SuppressWarnings("deprecation")
public abstract class NVLBlock extends Block {

	//Default logger/common functions handler.
	protected NVLCommonFunctions ncf = null;
	
	//Default ItemBlock instance
	public NVLItemBlock myItemBlock;
	
	//Register item block.
	private boolean regItemBlock = true;
	
	//Register creative tab settings
	private boolean regCreativeTab = true;
	
	//Display help
	private boolean displayHelp = true;
	
	//Name
	private String myName = "";
	
	
	/**
	 * Constructor of a NVLBlock instance.
	 * @param mat Material of block.
	 * @param Common Common functions handler.
	 */
	public NVLBlock (Material mat, NVLCommonFunctions Common) {
		super(mat);
		
		ncf = Common;
		// The item block is created before any setName call, because setName also sets its
		// registry name.
		myItemBlock = new NVLItemBlock(this);
		
		//Try to set some defaults, that can be overridden.
		//Hardness
		this.func_149711_c(2.0f);
		
		//Explosion resistance
		this.func_149752_b(10.0f);
		
		//Light level
		this.func_149715_a(0.0f);
		
		//Light opacity
		this.func_149713_g(0);
		
		//BlockHarvest
        this.setHarvestLevel("pickaxe", 0);
	}
	
	/**
	 * Sets the name of the block/itemblock
	 * @param name Name of block
	 */
	protected void setName(String name)
	{
		// Keeps the block, its item block and myName under one name. Subclasses call it once from
		// their constructor.
		this.func_149663_c(name);
		this.setRegistryName(name);
		myItemBlock.setRegistryName(name);
		myName = name;
	}
	
	/**
	 * Returns block or itemblock name.
	 * @return My name, or empty if not set.
	 */
	public String getMyName()
	{
		// This is an empty string until setName has run.
		return myName;
	}
	
	/**
	 * Adds a logfile entry.
	 * @param msg Message to add.
	 */
	protected void logLine(String msg)
	{
		ncf.logLine(this.getClass().getSimpleName(), msg);
	}
	
	/**
	 * Sets register item block.
	 * @param newState New state to set.
	 */
	public void setRegisterItemBlock(boolean newState)
	{
		regItemBlock = newState;
	}
	
	/**
	 * Returns if item block auto-registry is enabled.
	 * @return State.
	 */
	public boolean getRegisterItemBlock()
	{
		return regItemBlock;
	}
	
	/**
	 * Sets register creative tab setting
	 * @param newState New state to set.
	 */
	public void setRegisterCreativeTab(boolean newState)
	{
		regCreativeTab = newState;
	}
	
	/**
	 * Returns if creative tab marker is set or not.
	 * @return State.
	 */
	public boolean getRegisterCreativeTab()
	{
		return regCreativeTab;
	}
	
	/**
	 * Sets the display help. Disable it if you don't have one.
	 * @param state New state.
	 */
	public void setDisplayHelp(boolean state)
	{
		displayHelp = state;
	}
	
	/**
	 * Gets the display help status.
	 * @return Help status.
	 */
	public boolean getDisplayHelp()
	{
		return displayHelp;
	}
}
