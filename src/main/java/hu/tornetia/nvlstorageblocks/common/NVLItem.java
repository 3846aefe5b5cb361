/*
 * Abstract base for the mod's items that keeps one name string and two flags,
 * regRegisterCreativeTab and displayHelp, which are only stored here for other code to read. The
 * tooltip keeps the superclass lines and then adds one line prefixed by entry 2 of
 * TEXTFORMATCOLORS.
 */
package hu.tornetia.nvlstorageblocks.common;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class NVLItem extends Item {

	private String itemName="";
	
	protected NVLCommonFunctions Logger=null;
	
	// register creativetab: default true
	private boolean regCreativeTab=true;
	
	private boolean displayHelp=true;
			
	public NVLItem(NVLCommonFunctions Common) {
		super();
		Logger=Common;
	}
		
	protected void logLine(String msg) {
		Logger.logLine(this.getClass().getSimpleName(),msg);
	}
	
	/**
	 * The same string becomes the stored name, the func_77655_b value and the registry name. Until
	 * this runs, getMyName returns an empty string.
	 */
	protected void setItemName(String newItemName) {
		itemName=newItemName;
	    func_77655_b(itemName);
	    setRegistryName(itemName);  	
	}
		
	public String getMyName() {
		return itemName;
	}
	
	public void setRegisterCreativeTab(boolean newState) {
		regCreativeTab=newState;
	}
	
	public boolean getRegisterCreativeTab() {
		return regCreativeTab;
	}
	
	public void setDisplayHelp(boolean state) {
		displayHelp=state;
	}
	
	public boolean getDisplayHelp() {
		return displayHelp;
	}
	
	@Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack,worldIn,tooltip,flagIn);
        tooltip.add(NVLCommonFunctions.TEXTFORMATCOLORS[2]+"NVL Blocks");
    }   	
		
}
