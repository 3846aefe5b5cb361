// Stand-in for Forge's net.minecraftforge.fml.loading.LoadingModList: the mods found, in loading order.
package net.minecraftforge.fml.loading;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.loading.moddiscovery.ModInfo;

public class LoadingModList {
    private final List<ModInfo> mods = new ArrayList<>();

    public List<ModInfo> getMods() {
        return mods;
    }

    /** The loader's part: adds a mod read from a mods.toml. */
    public void addMod(ModInfo info) {
        mods.add(info);
    }
}
