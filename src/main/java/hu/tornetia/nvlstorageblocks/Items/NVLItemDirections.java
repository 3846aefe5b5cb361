/*
 * Defines an item bound to one of the six facings; its name ends with that facing's enum name, it
 * stays off the creative tab, it shows no help, and getFacing returns the facing given at
 * construction.
 */
package hu.tornetia.nvlstorageblocks.Items;

import hu.tornetia.nvlstorageblocks.templates.NVLItem;

import net.minecraft.util.EnumFacing;

public class NVLItemDirections  extends NVLItem {

    private EnumFacing myFacing;

    public NVLItemDirections(EnumFacing facing)
    {
        super();
        setItemName("NVLItemDirections_" + facing.name());
        setRegisterCreativeTab(false);
        setDisplayHelp(false);
        myFacing = facing;
    }

    public EnumFacing getFacing()
    {
        return myFacing;
    }
}
