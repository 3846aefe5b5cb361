package hu.tornetia.nvlstorageblocks.forge;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import standin.ForgeHost;
import standin.Output;

/**
 * Starts the mod through the forge host, the mod's real start, once per test class (the
 * registries are static, so each test class runs in a JVM of its own), and runs console lines on it.
 */
class Forge_Host_Run {
    private static Forge_Host_Run started;
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    final ForgeHost host = new ForgeHost("forge");

    private Forge_Host_Run() {
        Output.setStream(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        host.start();
    }

    /** The started host with a new, empty world. */
    static Forge_Host_Run fresh() {
        if (started == null) started = new Forge_Host_Run();
        else started.host.resetWorld();
        return started;
    }

    /** Runs the lines and returns only what they printed. */
    String run(String... lines) {
        bytes.reset();
        for (String line : lines) {
            host.command(line);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }
}
