/*
 * World utilities that keep a chunk loaded with a region ticket, turn a dimension into a display
 * name, and find a server level by that name. getLevelByName compares against getWorldName's
 * output, so it expects the capitalised form, such as "Overworld" for the path "overworld".
 */
package hu.tornetia.nvlstorageblocks.neoforge.components.helpers;

import java.util.Locale;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.TicketType;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

public class NVL_Helper_World {
    /**
     * Both add and remove use this ticket type; a removal only matches a ticket added with the
     * same type, position, distance and value.
     */
    private static final TicketType<ChunkPos> TICKET = TicketType.create("pg_region_ticket", (firstPos, secondPos) -> 0);

    public static void forceChunk(ServerLevel tgtLevel, BlockPos blockPos, boolean forced)
    {
        if(tgtLevel == null) return;

        if (forced) {
            // Distance 2 around the block's chunk. The removal branch passes identical arguments
            // so that it cancels exactly this ticket.
            tgtLevel.getChunkSource().addRegionTicket(TICKET,new ChunkPos(blockPos),2,new ChunkPos(blockPos), true);
        }else{
            tgtLevel.getChunkSource().removeRegionTicket(TICKET,new ChunkPos(blockPos),2,new ChunkPos(blockPos), true);
        }
    }

    public static String getWorldName(Level level){
        String retVal = "";
        if(level != null){
            // Only the path is used, not the namespace, so dimensions in different namespaces with
            // the same path get the same name.
            retVal = level.dimension().location().getPath();
            retVal = retVal.substring(0, 1).toUpperCase(Locale.ROOT)+ retVal.substring(1).toLowerCase(Locale.ROOT);
        }
        return retVal;
    }

    public static ServerLevel getLevelByName(Level myLevel, String tgtName){
        ServerLevel retValue = null;
        if(myLevel != null && !myLevel.isClientSide) {
            for (ServerLevel serverLevel : Objects.requireNonNull(myLevel.getServer()).getAllLevels()) {
                // There is no break, so when several levels share a name the last one iterated
                // wins. The result is null on the client or when nothing matches.
                if (getWorldName(serverLevel).equals(tgtName)) {
                    retValue = serverLevel;
                }
            }
        }
        return retValue;
    }

}
