// Stand-in for Forge's net.minecraftforge.fml.loading.FMLLoader: the list of loading mods and the game folder.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public class FMLLoader {
    private static LoadingModList loadingModList = new LoadingModList();
    private static Path gamePath = Paths.get(".");

    public static LoadingModList getLoadingModList() {
        return loadingModList;
    }

    public static Path getGamePath() {
        return gamePath;
    }

    /** The loader's part: the game folder the host runs in. */
    public static void setGamePath(Path path) {
        gamePath = path;
    }
}
