// Stand-in for Minecraft's ChunkAccess (Mojang names): one chunk of a level; here only its position, as the
// stand-in Level keeps its blocks by position.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.ChunkPos;

public class ChunkAccess {
    private final ChunkPos pos;

    public ChunkAccess(ChunkPos pos) {
        this.pos = pos;
    }

    public ChunkPos getPos() { return pos; }
}
