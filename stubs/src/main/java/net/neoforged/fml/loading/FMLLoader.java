// Stand-in for NeoForge FML's FMLLoader: the loading mod list and the game directory, set by the host.
package net.neoforged.fml.loading;

import java.nio.file.Path;
import java.util.List;

public class FMLLoader {
    private static LoadingModList loadingModList = new LoadingModList(List.of());
    private static Path gamePath = Path.of(".");

    public static LoadingModList getLoadingModList() { return loadingModList; }
    public static Path getGamePath() { return gamePath; }

    public static void setup(LoadingModList mods, Path gameDir) {
        loadingModList = mods;
        gamePath = gameDir;
    }
}
