/*
 * Creates the storage blocks and registers each one as soon as it is made. The two container
 * blocks share one class, and the version number passed in picks which one is built. Each block is
 * also kept in a public static field for later lookup. Load must run before these fields are read.
 */
package hu.tornetia.nvlstorageblocks.blocks;

import hu.tornetia.nvlstorageblocks.blocks.sic.NVLBlockSubspaceItemContainer;
import hu.tornetia.nvlstorageblocks.blocks.sir.NVLBlockSubspaceItemReceiver;
import hu.tornetia.nvlstorageblocks.blocks.sis.NVLBlockSubspaceItemSender;
import hu.tornetia.nvlstorageblocks.components.NVLRegistryHandler;
import hu.tornetia.nvlstorageblocks.components.interfaces.NVLInterfaceLogger;

/**
 * Loads Storage blocks to the registry
 */

public class NVLBlockRegistry implements NVLInterfaceLogger {

    public static NVLBlockSubspaceItemContainer NVLBlockNanoChest,NVLBlockSuperNanoChest;
    public static NVLBlockSubspaceItemReceiver NVLSubReceiver;
    public static NVLBlockSubspaceItemSender NVLSubSender;

    /**
     * Load: Load blocks to the registry
     */
    public static void Load() {

            // Version 0 gives the ordinary container and version 1 the super container; the block
            // class picks its hardness, name and tile entity from this number.
            NVLBlockNanoChest = new NVLBlockSubspaceItemContainer(0);
            NVLRegistryHandler.addBlock(NVLBlockNanoChest);
            NVLBlockSuperNanoChest = new NVLBlockSubspaceItemContainer(1);
            NVLRegistryHandler.addBlock(NVLBlockSuperNanoChest);
            NVLSubReceiver = new NVLBlockSubspaceItemReceiver();
            NVLRegistryHandler.addBlock(NVLSubReceiver);
            NVLSubSender = new NVLBlockSubspaceItemSender();
            NVLRegistryHandler.addBlock(NVLSubSender);

    }
}
