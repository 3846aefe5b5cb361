// Stand-in for Forge's net.minecraftforge.fml.loading.moddiscovery.ModInfo: one [[mods]] entry of a mods.toml.
package net.minecraftforge.fml.loading.moddiscovery;

public class ModInfo {
    private final String modId;

    public ModInfo(String modId) {
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }
}
