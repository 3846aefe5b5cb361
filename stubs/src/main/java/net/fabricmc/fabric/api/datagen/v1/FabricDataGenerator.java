// Stand-in for Fabric API's FabricDataGenerator: the generator handed to the data-generation entry point,
// writing under its output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

public class FabricDataGenerator {
    private final Path outputDir;

    public FabricDataGenerator(Path outputDir) {
        this.outputDir = outputDir;
    }

    public Path getOutputDir() {
        return outputDir;
    }
}
