/*
 * Converts between world objects and capitalised name strings, and toggles a chunk flag on a
 * server world. getWorldName is the common key: isEqual compares against it, and getWorldByName
 * scans the server's worlds for a matching one, so any name passed in must use the same
 * capitalisation.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.helpers;

import java.util.Locale;
import java.util.Objects;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2791;
import net.minecraft.class_3218;

public class NVL_Helper_World {

    public static boolean isEqual(String dim, class_1937 world) {
        return getWorldName(world).equals(dim);
    }

    public static void forceChunk(class_3218 tgt_world, class_2338 pos, boolean add) {
        if (tgt_world != null && pos != null) {

            class_2791 chunk = tgt_world.method_22350(pos);

            tgt_world.method_14178().method_12124(chunk.method_12004(), add);
        }
    }

    public static String getWorldName(class_1937 world) {
        String result = "";

        if (world != null) {
            String name = world.method_8597().comp_655().method_12832();
            // Only the first character is upper-cased and the rest lower-cased, so "overworld"
            // becomes "Overworld" and "MY_DIM" becomes "My_dim".
            result = name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1).toLowerCase(Locale.ROOT);
        }

        return result;
    }

    public static class_3218 getWorldByName(class_1937 myworld, String tgtName) {
        class_3218 result = null;
        // Returns null when myworld is null, on the client, or when no world name matches.
        if (myworld != null && !myworld.field_9236) {
            for (class_3218 world : Objects.requireNonNull(myworld.method_8503()).method_3738()) {
                // The loop does not stop on a match, so if two worlds give the same name the later
                // one is returned.
                if (getWorldName(world).equals(tgtName)) result = world;
            }
        }
        return result;
    }
}
