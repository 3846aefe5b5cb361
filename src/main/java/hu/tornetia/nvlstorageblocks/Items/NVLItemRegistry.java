/*
 * Creates the mod's items and hands each to the registry handler as soon as it is made. It makes
 * one logo item, four range extenders built with levels 0 to 3, and six direction items. Each item
 * is also kept in a public static field so other code can refer to it. Load must run before any of
 * these fields is read, because until then they are null.
 */
package hu.tornetia.nvlstorageblocks.Items;

import hu.tornetia.nvlstorageblocks.components.NVLRegistryHandler;
import hu.tornetia.nvlstorageblocks.templates.NVLBaseClass;

import net.minecraft.util.EnumFacing;

public class NVLItemRegistry  extends NVLBaseClass {

    public static NVLItemLogo NVLItemLogo;
    public static NVLItemSITRangeExtender NVLItemSITRE0,NVLItemSITRE1,NVLItemSITRE2,NVLItemSITRE3;
    public static NVLItemDirections[] NVLItemDirections = new NVLItemDirections[6];

    public static void Load()
    {
        NVLItemLogo = new NVLItemLogo();
        NVLRegistryHandler.addItem(NVLItemLogo);
        NVLItemSITRE0 = new NVLItemSITRangeExtender(0);
        NVLRegistryHandler.addItem(NVLItemSITRE0);
        NVLItemSITRE1 = new NVLItemSITRangeExtender(1);
        NVLRegistryHandler.addItem(NVLItemSITRE1);
        NVLItemSITRE2 = new NVLItemSITRangeExtender(2);
        NVLRegistryHandler.addItem(NVLItemSITRE2);
        NVLItemSITRE3 = new NVLItemSITRangeExtender(3);
        NVLRegistryHandler.addItem(NVLItemSITRE3);

        // Makes one direction item for each index from 0 to 5, using the facing that EnumFacing
        // returns for that index, so slot i of the array holds the facing for index i.
        for (int i=0;i<6;i++) {
            NVLItemDirections[i] = new NVLItemDirections(EnumFacing.func_82600_a(i));
            NVLRegistryHandler.addItem(NVLItemDirections[i]);
        }
    }
}
