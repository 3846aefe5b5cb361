// Stand-in for Minecraft's ServerChunkCache (Mojang names): holds the chunk tickets that keep chunks loaded.
// Tickets are a set: two tickets are the same when they have the same type object, position and distance
// and their comparator finds the values equal; adding a ticket again keeps one, removing takes it away.
// The 5-argument forms (forceTicks) are NeoForge's.
package net.minecraft.server.level;

import net.minecraft.world.level.ChunkPos;

import java.util.ArrayList;
import java.util.List;

public class ServerChunkCache {
    private record Ticket(TicketType<?> type, ChunkPos pos, int distance, Object value) { }

    private final List<Ticket> tickets = new ArrayList<>();

    public <T> void addRegionTicket(TicketType<T> type, ChunkPos pos, int distance, T value) {
        if (find(type, pos, distance, value) < 0) tickets.add(new Ticket(type, pos, distance, value));
    }

    public <T> void addRegionTicket(TicketType<T> type, ChunkPos pos, int distance, T value, boolean forceTicks) {
        addRegionTicket(type, pos, distance, value);
    }

    @SuppressWarnings("unchecked")
    private <T> int find(TicketType<T> type, ChunkPos pos, int distance, T value) {
        for (int i = 0; i < tickets.size(); i++) {
            Ticket t = tickets.get(i);
            if (t.type == type && t.pos.equals(pos) && t.distance == distance && type.getComparator().compare((T) t.value, value) == 0) return i;
        }
        return -1;
    }

    public <T> void removeRegionTicket(TicketType<T> type, ChunkPos pos, int distance, T value) {
        int i = find(type, pos, distance, value);
        if (i >= 0) tickets.remove(i);
    }

    public <T> void removeRegionTicket(TicketType<T> type, ChunkPos pos, int distance, T value, boolean forceTicks) {
        removeRegionTicket(type, pos, distance, value);
    }

    /** How many tickets keep this chunk loaded. */
    public int getTicketCount(ChunkPos pos) {
        return (int) tickets.stream().filter(t -> t.pos.equals(pos)).count();
    }
}
