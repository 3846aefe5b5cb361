// Stand-in for NeoForge FML's LoadingModList: the mods being loaded, in loading order.
package net.neoforged.fml.loading;

import net.neoforged.fml.loading.moddiscovery.ModInfo;

import java.util.List;

public class LoadingModList {
    private final List<ModInfo> mods;

    public LoadingModList(List<ModInfo> mods) {
        this.mods = mods;
    }

    public List<ModInfo> getMods() { return mods; }
}
