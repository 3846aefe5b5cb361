/*
 * Registers the mod's five tile entity classes with the game. The common proxy calls Load after
 * the blocks are registered.
 */
package hu.tornetia.nvlstorageblocks.registries;

import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBHelp;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBNanoChest;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBSubspaceItemReceiver;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBSubspaceItemSender;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBSuperNanoChest;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class NVLEntityRegistry {
    public NVLEntityRegistry() {
        super();
    }

    public void Load() {
        register(NVLEntitySTBNanoChest.class);
        register(NVLEntitySTBSuperNanoChest.class);
        register(NVLEntitySTBHelp.class);
        register(NVLEntitySTBSubspaceItemSender.class);
        register(NVLEntitySTBSubspaceItemReceiver.class);
    }

    /**
     * The registry ID is the class's simple name, for example "NVLEntitySTBHelp". Renaming a class
     * therefore changes the ID used to save and restore its tile entities.
     */
    private void register(Class<? extends TileEntity> c){
        GameRegistry.registerTileEntity(c,c.getSimpleName());
    }
}
