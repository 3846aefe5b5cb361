// Stand-in for Forge's net.minecraftforge.common.world.ForgeChunkManager: chunk tickets owned by a mod and
// a block position; a chunk stays forced while it holds at least one ticket.
package net.minecraftforge.common.world;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;

public class ForgeChunkManager {
    private static final Map<ServerLevel, Map<Long, Set<String>>> TICKETS = new HashMap<>();

    /** Adds or removes the ticket of (modId, owner) on the chunk; returns whether the tickets changed. */
    public static boolean forceChunk(ServerLevel level, String modId, BlockPos owner, int chunkX, int chunkZ, boolean add, boolean ticking) {
        Map<Long, Set<String>> byChunk = TICKETS.computeIfAbsent(level, l -> new HashMap<>());
        long chunk = ChunkPos.asLong(chunkX, chunkZ);
        String ticket = modId + "@" + owner.asLong() + (ticking ? "/ticking" : "");
        Set<String> tickets = byChunk.computeIfAbsent(chunk, c -> new HashSet<>());
        boolean changed = add ? tickets.add(ticket) : tickets.remove(ticket);
        if (changed) {
            if (add && tickets.size() == 1) {
                level.setChunkForced(chunkX, chunkZ, true);
            } else if (!add && tickets.isEmpty()) {
                level.setChunkForced(chunkX, chunkZ, false);
            }
        }
        if (tickets.isEmpty()) {
            byChunk.remove(chunk);
        }
        return changed;
    }
}
