// Stand-in for NeoForge FML's ModInfo: one entry of the loading mod list.
package net.neoforged.fml.loading.moddiscovery;

public class ModInfo {
    private final String modId;

    public ModInfo(String modId) {
        this.modId = modId;
    }

    public String getModId() { return modId; }
}
