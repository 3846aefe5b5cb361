// Stand-in for Forge's net.minecraftforge.common.world.ForgeChunkManager: forced-chunk tickets owned by a
// mod and a block position; each one is held as a ticket in the level's chunk cache.
package net.minecraftforge.common.world;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.TicketType;
import net.minecraft.world.level.ChunkPos;

public class ForgeChunkManager {
    private record Owner(String modId, BlockPos pos, boolean ticking) { }

    private record Forced(ServerLevel level, ChunkPos chunk, Owner owner) { }

    private static final TicketType<Owner> TICKET = TicketType.create("forge:block", Comparator.comparing(Owner::toString));
    private static final Set<Forced> FORCED = new HashSet<>();

    /** Adds or removes the ticket of (modId, owner) on the chunk; returns whether that changed anything. */
    public static boolean forceChunk(ServerLevel level, String modId, BlockPos owner, int chunkX, int chunkZ, boolean add, boolean ticking) {
        ChunkPos chunk = new ChunkPos(chunkX, chunkZ);
        Owner o = new Owner(modId, owner, ticking);
        Forced f = new Forced(level, chunk, o);
        if (add) {
            if (!FORCED.add(f)) {
                return false;
            }
            level.getChunkSource().addRegionTicket(TICKET, chunk, 2, o);
        } else {
            if (!FORCED.remove(f)) {
                return false;
            }
            level.getChunkSource().removeRegionTicket(TICKET, chunk, 2, o);
        }
        return true;
    }
}
