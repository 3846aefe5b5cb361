// Stand-in for Minecraft's World (intermediary class_1937): one dimension's blocks, block entities and their
// tickers, sounds and dropped stacks. A client world has field_9236 set. A chunk whose blocks change, or whose
// block entity is marked dirty, is unsaved: the game saves only those.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public class class_1937 implements class_1922 {
    public final boolean field_9236;
    private final class_2960 dimension;
    private final class_2874 dimensionType;
    private final Server server;
    private final Map<class_2338, class_2680> blocks = new LinkedHashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final Map<class_2338, class_5558<class_2586>> tickers = new LinkedHashMap<>();
    private final Set<class_1923> unsaved = new HashSet<>();
    /** Where sound and drop lines go. */
    public Consumer<String> output = line -> { };

    public class_1937(boolean client, class_2960 dimension, Server server) {
        this.field_9236 = client;
        this.dimension = dimension;
        this.dimensionType = new class_2874(dimension);
        this.server = server;
    }

    public boolean method_8608() {
        return field_9236;
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    @Override
    public class_2680 getBlockState(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.getDefaultState());
    }

    /** Places state at pos, replacing what was there; a block with an entity gets a new one and its ticker. */
    @SuppressWarnings("unchecked")
    public void setBlockState(class_2338 pos, class_2680 state) {
        removeBlock(pos);
        if (state.isAir()) {
            return;
        }
        blocks.put(pos, state);
        if (state.getBlock() instanceof class_2343 provider) {
            class_2586 be = provider.method_10123(pos, state);
            if (be != null) {
                be.setWorld(this);
                blockEntities.put(pos, be);
                class_5558<class_2586> ticker = provider.method_31645(this, state, (class_2591<class_2586>) be.getType());
                if (ticker != null) {
                    tickers.put(pos, ticker);
                }
            }
        }
    }

    /** Sets air at pos; returns the block entity that was there, or null. */
    public class_2586 removeBlock(class_2338 pos) {
        markDirty(pos);
        blocks.remove(pos);
        tickers.remove(pos);
        return blockEntities.remove(pos);
    }

    /** Called by BlockEntity.markDirty. */
    public void markDirty(class_2338 pos) {
        unsaved.add(class_1923.of(pos));
    }

    /** Whether the chunk has changes that the next save writes. */
    public boolean isUnsaved(class_1923 chunk) {
        return unsaved.contains(chunk);
    }

    /** After a save or a load, every chunk is as saved. */
    public void markSaved() {
        unsaved.clear();
    }

    public Map<class_2338, class_2680> getBlocks() {
        return blocks;
    }

    public Map<class_2338, class_2586> getBlockEntities() {
        return blockEntities;
    }

    /** Runs the ticker of each block entity once. */
    public void tick() {
        for (Map.Entry<class_2338, class_5558<class_2586>> e : new ArrayList<>(tickers.entrySet())) {
            class_2586 be = blockEntities.get(e.getKey());
            if (be != null) {
                e.getValue().tick(this, e.getKey(), getBlockState(e.getKey()), be);
            }
        }
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        output.accept("[sound] " + sound.getId());
    }

    /** Null on a client world. */
    public Server method_8503() {
        return server;
    }

    public class_2874 method_8597() {
        return dimensionType;
    }

    public class_6880<class_2874> method_40134() {
        return new class_6880<>(dimension);
    }

    public class_2791 method_22350(class_2338 pos) {
        return new class_2791(class_1923.of(pos));
    }

    public class_2960 getDimensionId() {
        return dimension;
    }

    /** A dropped stack lies in a server world only; the client world ignores it. */
    public void spawnDrop(double x, double y, double z, class_1799 stack) {
        if (!field_9236 && !stack.method_7960()) {
            output.accept("[drop] " + stack.method_7947() + " x " + stack.method_7909() + " at " + x + " " + y + " " + z);
        }
    }


    /** The server that holds the server worlds. */
    public static final class Server {
        private final List<class_3218> worlds = new ArrayList<>();

        public Iterable<class_3218> method_3738() {
            return worlds;
        }

        public void add(class_3218 world) {
            worlds.add(world);
        }
    }
}
