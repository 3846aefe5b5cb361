// Stand-in for Minecraft's ChunkPos (intermediary class_1923): a 16 x 16 column of blocks.
package net.minecraft;

public record class_1923(int x, int z) {
    public static class_1923 of(class_2338 pos) {
        return new class_1923(pos.method_10263() >> 4, pos.method_10260() >> 4);
    }
}
