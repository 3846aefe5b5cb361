/*
 * Derives a short dimension name from a level's registry key, then compares it with a stored name.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.helpers;

import net.minecraft.class_1937;

public class NVLDimensionHelper {
    public static String getName(class_1937 l) {
        String ret = "";
        if (l != null) {
            ret = l.method_40134().method_55840();
            // Keeps the part after the namespace: "minecraft:the_nether" gives "the_nether". A key
            // with no colon is kept whole, and a null level gives an empty string.
            String[] ld = ret.split(":");
            if (!(ld.length <= 1)) {
                ret = ld[1];
            }

        }

        return ret;
    }

    public static boolean isEqual(String dim, class_1937 l) {
        return (getName(l).equals(dim));
    }
}
