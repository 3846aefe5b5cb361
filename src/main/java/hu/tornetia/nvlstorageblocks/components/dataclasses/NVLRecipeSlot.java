/*
 * Holds the item stacks accepted by one recipe slot. It gives the first one as the representative
 * stack, or the shared empty stack when the list is empty, and can join all of them into text.
 */
package hu.tornetia.nvlstorageblocks.components.dataclasses;

import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleItemStackHelper;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;

public class NVLRecipeSlot
{
    public ArrayList<ItemStack> elements = new ArrayList<ItemStack>();

    public ItemStack getFirstStack()
    {
        return (elements.size()>0)?elements.get(0):NVLModuleItemStackHelper.EMPTY;
    }

    public String getAsString()
    {
        String r = "";

        // Each element gets a leading comma, so two stacks give ",a,b" and an empty list gives "".
        for (int i=0; i<elements.size(); i++)
        {
            r = r + "," + elements.get(i);
        }

        return r;
    }
}
