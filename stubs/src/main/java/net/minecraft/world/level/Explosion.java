// Stand-in for Minecraft's Explosion (Mojang names). The stand-in's own rule, in the spirit of the game's:
// the blast reaches a block at distance d with strength radius - 0.75 * d and breaks it when that is more
// than (resistance + 0.3) * 0.3, the resistance being what the block answers for its place.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class Explosion {
    private final Level level;
    private final double x;
    private final double y;
    private final double z;
    private final float radius;
    private final List<Hit> hits = new ArrayList<>();

    public record Hit(BlockPos pos, BlockState state, float resistance, boolean destroyed) { }

    public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
    }

    /** Works out which blocks break; nothing changes yet. */
    public void explode() {
        int r = (int) Math.ceil(radius / 0.75);
        BlockPos c = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        for (int dx = -r; dx <= r; dx++) for (int dy = -r; dy <= r; dy++) for (int dz = -r; dz <= r; dz++) {
            BlockPos p = c.offset(dx, dy, dz);
            BlockState state = level.getBlockState(p);
            if (state.isAir()) continue;
            double d = Math.sqrt((p.getX() + 0.5 - x) * (p.getX() + 0.5 - x) + (p.getY() + 0.5 - y) * (p.getY() + 0.5 - y)
                    + (p.getZ() + 0.5 - z) * (p.getZ() + 0.5 - z));
            double strength = radius - 0.75 * d;
            if (strength <= 0) continue;
            float resistance = state.getExplosionResistance(level, p, this);
            hits.add(new Hit(p, state, resistance, strength > (resistance + 0.3) * 0.3));
        }
    }

    /** The blocks the blast reached, broken or not. */
    public List<Hit> getHits() { return hits; }

    /** Breaks the blocks explode() chose. */
    public void finalizeExplosion() {
        for (Hit h : hits) {
            if (h.destroyed()) level.setBlock(h.pos(), Blocks.AIR.defaultBlockState(), 3);
        }
    }
}
