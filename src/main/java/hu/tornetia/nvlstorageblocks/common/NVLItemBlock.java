/*
 * Item form of a block whose tooltip gets one fixed line, prefixed by entry 2 of TEXTFORMATCOLORS.
 */
package hu.tornetia.nvlstorageblocks.common;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class NVLItemBlock extends ItemBlock {
    
	public NVLItemBlock(Block block) {
    	super(block);  	
    } 
    
    /**
     * The superclass is not called here, so this line is the only one this method adds.
     */
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(NVLCommonFunctions.TEXTFORMATCOLORS[2]+"NVL's Storage Blocks");
    }   
	    
}
