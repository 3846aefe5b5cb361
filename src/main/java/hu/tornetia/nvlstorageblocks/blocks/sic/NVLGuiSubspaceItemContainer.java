/*
 * Builds the ordinary container's GUI from a container over the player inventory and the tile
 * entity, using a texture under the mod id.
 */
package hu.tornetia.nvlstorageblocks.blocks.sic;

import hu.tornetia.nvlstorageblocks.templates.NVLGuiContainer;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class NVLGuiSubspaceItemContainer extends NVLGuiContainer {

    public NVLGuiSubspaceItemContainer(InventoryPlayer inventoryPlayer, NVLEntitySTBSubspaceItemContainer tileEntity) {
        super(new NVLContainerSubspaceItemContainer(inventoryPlayer, tileEntity));
        bg = new ResourceLocation(nvlLogger.getModID().toLowerCase(), "textures/gui/nanochestgui.png");

        SHIFTY = 8;
    }
}
