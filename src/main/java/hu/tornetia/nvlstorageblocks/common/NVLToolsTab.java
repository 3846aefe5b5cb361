/*
 * Creative tab labelled "NVLToolsTab" whose icon is built from NVLItemRegistry.NVLItemLogo.
 * getNVLTab searches CreativeTabs.field_78032_a for a tab whose func_78013_b equals that label and
 * constructs a new one only when none matches, so repeated calls reuse the existing tab.
 */
package hu.tornetia.nvlstorageblocks.common;

import hu.tornetia.nvlstorageblocks.registries.NVLItemRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class NVLToolsTab extends CreativeTabs {

	public NVLToolsTab(){
		super("NVLToolsTab");
	}
	
	 @SideOnly(Side.CLIENT)
	public ItemStack func_78016_d() {
		return new ItemStack(NVLItemRegistry.NVLItemLogo);
	}
	
	@SideOnly(Side.CLIENT)
	public static CreativeTabs getNVLTab() {
		CreativeTabs r = null;
		// If more than one tab matches, the last one found is returned.
		for (int i = 0; i < CreativeTabs.field_78032_a.length; i++) {
			if ("NVLToolsTab".equals(CreativeTabs.field_78032_a[i].func_78013_b())) {
				r = CreativeTabs.field_78032_a[i];
			}
		}	
		if(r == null) r = new NVLToolsTab();
		return r;
	}
}
