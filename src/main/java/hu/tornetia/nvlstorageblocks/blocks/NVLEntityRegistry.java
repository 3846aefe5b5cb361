/*
 * Registers every tile entity class the storage blocks use, including the two chest classes. On
 * their first tick, the chest classes replace themselves with the container classes. Keeping them
 * registered lets saved tile entities of those types still be created so they can migrate.
 */
package hu.tornetia.nvlstorageblocks.blocks;

import hu.tornetia.nvlstorageblocks.blocks.sic.NVLEntitySTBNanoChest;
import hu.tornetia.nvlstorageblocks.blocks.sic.NVLEntitySTBSubspaceItemContainer;
import hu.tornetia.nvlstorageblocks.blocks.sic.NVLEntitySTBSuperNanoChest;
import hu.tornetia.nvlstorageblocks.blocks.sic.NVLEntitySTBSuperSubspaceItemContainer;
import hu.tornetia.nvlstorageblocks.blocks.sir.NVLEntitySTBSubspaceItemReceiver;
import hu.tornetia.nvlstorageblocks.blocks.sis.NVLEntitySTBSubspaceItemSender;
import hu.tornetia.nvlstorageblocks.components.NVLRegistryHandler;
import hu.tornetia.nvlstorageblocks.components.interfaces.NVLInterfaceLogger;

public class NVLEntityRegistry implements NVLInterfaceLogger {

    public static void Load()
    {
        NVLRegistryHandler.addTileEntity(NVLEntitySTBNanoChest.class);
        NVLRegistryHandler.addTileEntity(NVLEntitySTBSuperNanoChest.class);
        NVLRegistryHandler.addTileEntity(NVLEntitySTBSubspaceItemContainer.class);
        NVLRegistryHandler.addTileEntity(NVLEntitySTBSuperSubspaceItemContainer.class);
        NVLRegistryHandler.addTileEntity(NVLEntitySTBSubspaceItemSender.class);
        NVLRegistryHandler.addTileEntity(NVLEntitySTBSubspaceItemReceiver.class);
    }
}
