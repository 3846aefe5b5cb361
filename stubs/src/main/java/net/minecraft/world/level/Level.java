// Stand-in for Minecraft's Level (Mojang names): one dimension's blocks, block entities and their tickers.
// Placing a block whose block is an EntityBlock makes its block entity; replacing a block calls the old
// block's onRemove first. Server levels print played sounds and dropped items for the host's reader. A chunk
// whose blocks change, or whose block entity calls setChanged, is marked unsaved: the game saves only those.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class Level implements BlockGetter {
    public static final ResourceKey<Level> OVERWORLD = key("overworld");
    public static final ResourceKey<Level> NETHER = key("the_nether");

    public final boolean isClientSide;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<BlockPos, BlockEntityTicker<BlockEntity>> tickers = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final Set<ChunkPos> unsaved = new HashSet<>();

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.isClientSide = isClientSide;
    }

    private static ResourceKey<Level> key(String name) {
        return ResourceKey.create(ResourceKey.<Level>createRegistryKey(ResourceLocation.withDefaultNamespace("dimension")),
                ResourceLocation.withDefaultNamespace(name));
    }

    public boolean isClientSide() { return isClientSide; }
    public ResourceKey<Level> dimension() { return dimension; }
    public RegistryAccess registryAccess() { return RegistryAccess.BUILTIN; }
    public @Nullable MinecraftServer getServer() { return null; }

    @Override public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override public @Nullable BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /** The chunk the position is in (Forge's chunk tickets name it by its position). */
    public net.minecraft.world.level.chunk.ChunkAccess getChunk(BlockPos pos) {
        return new net.minecraft.world.level.chunk.ChunkAccess(new net.minecraft.world.level.ChunkPos(pos));
    }

    /** The placed blocks and the block entities, in placing order (for the host's save, sync and look). */
    public Map<BlockPos, BlockState> getBlocks() { return blocks; }
    public Map<BlockPos, BlockEntity> getBlockEntities() { return blockEntities; }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        unsaved.add(new ChunkPos(pos));
        old.onRemove(this, pos, state, false);
        if (state.getBlock() instanceof EntityBlock eb && !old.is(state.getBlock())) {
            BlockEntity be = eb.newBlockEntity(pos, state);
            if (be != null) setBlockEntity(be);
        }
        return true;
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    @SuppressWarnings("unchecked")
    public void setBlockEntity(BlockEntity be) {
        BlockPos pos = be.getBlockPos();
        be.setLevel(this);
        blockEntities.put(pos, be);
        tickers.remove(pos);
        BlockState state = getBlockState(pos);
        if (state.getBlock() instanceof EntityBlock eb) {
            BlockEntityTicker<BlockEntity> t = (BlockEntityTicker<BlockEntity>) eb.getTicker(this, state, be.getType());
            if (t != null) tickers.put(pos, t);
        }
    }

    /** Empties the level without calling any block's hooks (for loading a saved world). */
    public void clearAll() {
        blocks.clear();
        blockEntities.clear();
        tickers.clear();
        entities.clear();
    }

    public void removeBlockEntity(BlockPos pos) {
        blockEntities.remove(pos);
        tickers.remove(pos);
    }

    /** Called by BlockEntity.setChanged. */
    public void blockEntityChanged(BlockPos pos) {
        unsaved.add(new ChunkPos(pos));
    }

    /** Whether the chunk has changes that the next save writes. */
    public boolean isUnsaved(ChunkPos chunk) { return unsaved.contains(chunk); }

    /** After a save or a load, every chunk is as saved. */
    public void markSaved() { unsaved.clear(); }

    /** One tick of every block entity that has a ticker. */
    public void tickBlockEntities() {
        for (Map.Entry<BlockPos, BlockEntityTicker<BlockEntity>> e : new ArrayList<>(tickers.entrySet())) {
            BlockEntity be = blockEntities.get(e.getKey());
            if (be != null && tickers.get(e.getKey()) == e.getValue()) {
                e.getValue().tick(this, e.getKey(), getBlockState(e.getKey()), be);
            }
        }
    }

    /** The server sends the sound to every player near enough but `except`; the client plays it for its player. */
    public void playSeededSound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source,
                                float volume, float pitch, long seed) {
        if (isClientSide ? except != null : except == null) {
            standin.Output.line(String.format("[sound] %s at %s %s %s volume %s pitch %s", sound.getLocation(),
                    num(x), num(y), num(z), volume, pitch));
        }
    }

    public boolean addFreshEntity(Entity entity) {
        if (isClientSide) return false;
        entities.add(entity);
        entity.onAddedTo(this);
        return true;
    }

    public static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    @Override public String toString() { return (isClientSide ? "ClientLevel[" : "ServerLevel[") + dimension.location() + "]"; }
}
