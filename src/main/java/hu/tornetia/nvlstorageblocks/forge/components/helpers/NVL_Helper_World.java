/*
 * World helpers that force chunks under the "nvlstorageblocks" ticket owner and find a server
 * level by a display name derived from its dimension path.
 */
package hu.tornetia.nvlstorageblocks.forge.components.helpers;

import java.util.Locale;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraftforge.common.world.ForgeChunkManager;

public class NVL_Helper_World {

    public static void forceChunk(ServerLevel tgtLevel, BlockPos pos, boolean add) {
        if (tgtLevel != null && pos != null) {
            ChunkAccess chunk = tgtLevel.getChunk(pos);
            // add true forces the chunk containing pos and false releases it; the final true asks
            // for the chunk to keep ticking.
            ForgeChunkManager.forceChunk(tgtLevel, "nvlstorageblocks", pos, chunk.getPos().x, chunk.getPos().z, add, true);
        }
    }

    public static String getWorldName(Level level) {
        String n = "";
        if (level != null) {
            n = level.dimension().location().getPath();
            // Capitalizes the first letter and lowercases the rest, so the path "the_nether"
            // becomes "The_nether".
            n = n.substring(0, 1).toUpperCase(Locale.ROOT) + n.substring(1).toLowerCase(Locale.ROOT);
        }
        return (n);
    }

    public static ServerLevel getLevelByName(Level myLevel, String tgtName) {
        ServerLevel r = null;
        if (myLevel != null && !myLevel.isClientSide) {
            // Names are compared after the same formatting, and a later match overwrites an
            // earlier one; null comes back on the client or when nothing matches.
            for (ServerLevel t : Objects.requireNonNull(myLevel.getServer()).getAllLevels()) {
                if (NVL_Helper_World.getWorldName(t).equals(tgtName)) {
                    r = t;
                }
            }
        }
        return (r);
    }
}
