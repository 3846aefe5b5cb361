/*
 * Nano chest screen: it builds its own NVLContainerNanoChest over the player inventory and tile
 * entity, sets the nanochestgui.png background and a vertical shift of 8, and leaves all other
 * drawing to NVLGuiContainer.
 */
package hu.tornetia.nvlstorageblocks.guis;

import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.common.NVLGuiContainer;
import hu.tornetia.nvlstorageblocks.containers.NVLContainerNanoChest;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBNanoChest;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class NVLGuiNanoChest extends NVLGuiContainer {
	public NVLGuiNanoChest(InventoryPlayer inventoryPlayer, NVLEntitySTBNanoChest tileEntity, NVLCommonFunctions newLogger) {
		super(new NVLContainerNanoChest(inventoryPlayer, tileEntity, newLogger), newLogger);
		bg = new ResourceLocation(newLogger.getModID().toLowerCase(), "textures/gui/nanochestgui.png");
		SHIFTY = 8;
	}
}
