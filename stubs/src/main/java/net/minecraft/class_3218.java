// Stand-in for Minecraft's ServerWorld (intermediary class_3218): a server world with its chunk manager.
package net.minecraft;

public class class_3218 extends class_1937 {
    private final class_3215 chunkManager = new class_3215();

    public class_3218(class_2960 dimension, class_1937.Server server) {
        super(false, dimension, server);
        server.add(this);
    }

    public class_3215 method_14178() {
        return chunkManager;
    }
}
