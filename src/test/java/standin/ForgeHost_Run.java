package standin;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Starts the mod through the neoforge or forge host, the mod's real start, once per test class (the
 * registries are static, so each test class runs in a JVM of its own), and runs console lines on it.
 */
public class ForgeHost_Run {
    private static ForgeHost_Run started;
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public final ForgeHost host;

    private ForgeHost_Run(String loader) {
        host = new ForgeHost(loader);
        Output.setStream(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        host.start();
    }

    /** The host started for the loader ("neoforge" or "forge") with a new, empty world. */
    public static ForgeHost_Run fresh(String loader) {
        if (started == null) started = new ForgeHost_Run(loader);
        else started.host.resetWorld();
        return started;
    }

    /** Runs the lines and returns only what they printed. */
    public String run(String... lines) {
        bytes.reset();
        for (String line : lines) {
            host.command(line);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }
}
