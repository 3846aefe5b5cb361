/*
 * Supplies a creative tab labelled "NVLToolsTab" whose icon is the logo item from NVLItemRegistry.
 * getNVLTab returns an already registered tab with that label when one exists, and otherwise
 * builds a new one.
 */
package hu.tornetia.nvlstorageblocks.components;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import hu.tornetia.nvlstorageblocks.Items.NVLItemRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class NVLToolsTab extends CreativeTabs
{

    public NVLToolsTab() {
        super("NVLToolsTab");
    }

    // return the item to be used as the creative tab icon
    @Override
    @SideOnly(Side.CLIENT)
    public ItemStack func_78016_d() {
        return new ItemStack(NVLItemRegistry.NVLItemLogo);
    }

    @SideOnly(Side.CLIENT)
    public static CreativeTabs getNVLTab()
    {
        CreativeTabs r=null;

        // Compares every registered tab's label to "NVLToolsTab"; the loop never breaks, so the
        // last match wins if several tabs share the label.
        for (int i=0;i<CreativeTabs.field_78032_a.length;i++)
        {
            if ("NVLToolsTab".equals(CreativeTabs.field_78032_a[i].func_78013_b()))
            {
                r = CreativeTabs.field_78032_a[i];
            }

        }

        // No tab matched, for example on the first call, so a fresh tab is created.
        if (r==null)
            r = new NVLToolsTab();

        return r;
    }

}
