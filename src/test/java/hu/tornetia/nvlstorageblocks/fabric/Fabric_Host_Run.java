package hu.tornetia.nvlstorageblocks.fabric;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import standin.FabricHost;

/**
 * Runs console lines through the fabric host, the mod's real start, and keeps what it prints.
 */
class Fabric_Host_Run {
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    final FabricHost host = new FabricHost(new PrintStream(bytes, true, StandardCharsets.UTF_8));

    /** Runs the lines and returns only what they printed. */
    String run(String... lines) {
        bytes.reset();
        for (String line : lines) {
            host.run(line);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }
}
