// Stand-in for Fabric Loader's FabricLoader: the game folder (set by the host) and the side.
package net.fabricmc.loader.api;

import java.nio.file.Path;

import net.fabricmc.api.EnvType;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private Path gameDir = Path.of(".");
    private EnvType environment = EnvType.CLIENT;

    private FabricLoader() {
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getGameDir() {
        return gameDir;
    }

    public EnvType getEnvironmentType() {
        return environment;
    }

    public void setGameDir(Path gameDir) {
        this.gameDir = gameDir;
    }
}
