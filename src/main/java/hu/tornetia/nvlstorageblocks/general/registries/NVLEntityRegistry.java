/*
 * Registers six tile entity classes with Forge when Load is called. Each class is registered under
 * its simple class name as its ID.
 */
package hu.tornetia.nvlstorageblocks.general.registries;

import hu.tornetia.nvlstorageblocks.blocks.sic.NVLEntitySTBNanoChest;
import hu.tornetia.nvlstorageblocks.blocks.sic.NVLEntitySTBSubspaceItemContainer;
import hu.tornetia.nvlstorageblocks.blocks.sic.NVLEntitySTBSuperNanoChest;
import hu.tornetia.nvlstorageblocks.blocks.sic.NVLEntitySTBSuperSubspaceItemContainer;
import hu.tornetia.nvlstorageblocks.blocks.sir.NVLEntitySTBSubspaceItemReceiver;
import hu.tornetia.nvlstorageblocks.blocks.sis.NVLEntitySTBSubspaceItemSender;
import hu.tornetia.nvlstorageblocks.components.interfaces.NVLInterfaceLogger;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class NVLEntityRegistry implements NVLInterfaceLogger{
    
    public void Load(){
        register(NVLEntitySTBNanoChest.class);
        register(NVLEntitySTBSuperNanoChest.class);
        register(NVLEntitySTBSubspaceItemContainer.class);
        register(NVLEntitySTBSuperSubspaceItemContainer.class);
        register(NVLEntitySTBSubspaceItemSender.class);
        register(NVLEntitySTBSubspaceItemReceiver.class);
    }

    private void register(Class<? extends TileEntity> c) {
        // The key is getSimpleName, so renaming a class changes its registered ID, and two classes
        // sharing a simple name would share a key.
        GameRegistry.registerTileEntity(c, c.getSimpleName());
    }
    
}
