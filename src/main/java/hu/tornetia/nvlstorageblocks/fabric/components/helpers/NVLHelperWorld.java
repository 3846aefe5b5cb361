/*
 * Static helpers that name a world by its dimension identifier's path with only the first letter
 * capitalized, find server worlds by that name, compare a world against a name, and pass a chunk
 * flag for a block position.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.helpers;

import java.util.Locale;
import java.util.Objects;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2791;
import net.minecraft.class_3218;

public class NVLHelperWorld {

    /**
     * Does nothing if either argument is null; otherwise passes the containing chunk's position
     * and add on to method_12124.
     */
    public static void forceChunk(class_3218 tgt_world, class_2338 pos, boolean add) {
        if (tgt_world != null && pos != null) {
            class_2791 chunk = tgt_world.method_22350(pos);
            tgt_world.method_14178().method_12124(chunk.method_12004(), add);
        }
    }
    public static String GetDimensionName(class_1937 world) {
        String r = "";
        if (world != null) {
            String n = world.method_8597().comp_655().method_12832();
            // A path such as "overworld" becomes "Overworld"; a null world yields "".
            r = n.substring(0, 1).toUpperCase(Locale.ROOT) + n.substring(1).toLowerCase(Locale.ROOT);
        }
        return r;
    }
    /**
     * Null when myworld is null or field_9236 is true; otherwise keeps the last world whose name
     * matches, or null if none.
     */
    public static class_3218 getworldByName(class_1937 myworld, String tgtName) {
       class_3218 r = null;
       if (myworld != null) {
           if (!myworld.field_9236) {
               for (class_3218 t : Objects.requireNonNull(myworld.method_8503()).method_3738()) {
                   if (NVLHelperWorld.GetDimensionName(t).equals(tgtName))
                       r = t;
               }
           }
       }
       return r;
    }
    /**
     * A null world matches only an empty dim.
     */
    public static boolean isEqual(String dim, class_1937 world) {
        return GetDimensionName(world).equals(dim);
    }


}
