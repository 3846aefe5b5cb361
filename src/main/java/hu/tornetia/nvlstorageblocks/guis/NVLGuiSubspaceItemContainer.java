/*
 * Client screen for the single-page storage block. It wraps a container built from the player
 * inventory and the tile entity, then sets the background texture and a vertical offset of 8.
 */
package hu.tornetia.nvlstorageblocks.guis;

import hu.tornetia.nvlstorageblocks.common.NVLGuiContainer;
import hu.tornetia.nvlstorageblocks.containers.NVLContainerSubspaceItemContainer;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBSubspaceItemContainer;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class NVLGuiSubspaceItemContainer extends NVLGuiContainer {

    public NVLGuiSubspaceItemContainer(InventoryPlayer inventoryPlayer, NVLEntitySTBSubspaceItemContainer tileEntity) {
        super(new NVLContainerSubspaceItemContainer(inventoryPlayer, tileEntity));
        // The texture namespace is the mod id in lower case.
        bg  = new ResourceLocation(nvlLogger.getModID().toLowerCase(), "textures/gui/nanochestgui.png");
        SHIFTY = 8;
    }
}
