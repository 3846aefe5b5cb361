/*
 * Picks what to open for a GUI request from the id and the tile entity at the given coordinates.
 * Both methods use the same table: id 0 is the subspace item container, 1 the super container, 3
 * the receiver and 4 the sender. The client method returns a screen and the server method returns
 * a container, each built from the player's inventory and the tile entity. Id 2 or any other id, a
 * missing tile entity, or a tile entity of the wrong type all give null, so no GUI opens. The two
 * tables must stay in step, or one side gets a screen with no matching container.
 */
package hu.tornetia.nvlstorageblocks.general;

import hu.tornetia.nvlstorageblocks.blocks.sic.NVLContainerSubspaceItemContainer;
import hu.tornetia.nvlstorageblocks.blocks.sic.NVLContainerSuperSubspaceItemContainer;
import hu.tornetia.nvlstorageblocks.blocks.sic.NVLEntitySTBSubspaceItemContainer;
import hu.tornetia.nvlstorageblocks.blocks.sic.NVLEntitySTBSuperSubspaceItemContainer;
import hu.tornetia.nvlstorageblocks.blocks.sic.NVLGuiSubspaceItemContainer;
import hu.tornetia.nvlstorageblocks.blocks.sic.NVLGuiSuperSubspaceItemContainer;
import hu.tornetia.nvlstorageblocks.blocks.sir.NVLContainerSubspaceItemReceiver;
import hu.tornetia.nvlstorageblocks.blocks.sir.NVLEntitySTBSubspaceItemReceiver;
import hu.tornetia.nvlstorageblocks.blocks.sir.NVLGuiSubspaceItemReceiver;
import hu.tornetia.nvlstorageblocks.blocks.sis.NVLContainerSubspaceItemSender;
import hu.tornetia.nvlstorageblocks.blocks.sis.NVLEntitySTBSubspaceItemSender;
import hu.tornetia.nvlstorageblocks.blocks.sis.NVLGuiSubspaceItemSender;
import hu.tornetia.nvlstorageblocks.components.interfaces.NVLInterfaceLogger;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class NVLGuiHandler implements IGuiHandler, NVLInterfaceLogger {
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// Looks up the tile entity at the requested position in the player's world.
		TileEntity e = world.func_175625_s(new BlockPos(x, y, z));

		// Each id is accepted only when the tile entity has the expected type, so a stale or
		// spoofed id for another block falls through to null.
		if (e != null) {
			if (ID == 0 && e instanceof NVLEntitySTBSubspaceItemContainer) {
				return new NVLGuiSubspaceItemContainer(player.field_71071_by, (NVLEntitySTBSubspaceItemContainer) e);
			} else
				if (ID == 1 && e instanceof NVLEntitySTBSuperSubspaceItemContainer) {
					return new NVLGuiSuperSubspaceItemContainer(player.field_71071_by, (NVLEntitySTBSuperSubspaceItemContainer) e);
				} else
					if (ID == 3 && e instanceof NVLEntitySTBSubspaceItemReceiver) {
						return new NVLGuiSubspaceItemReceiver(player.field_71071_by, (NVLEntitySTBSubspaceItemReceiver) e);
					} else
						if (ID == 4 && e instanceof NVLEntitySTBSubspaceItemSender) {
							return new NVLGuiSubspaceItemSender(player.field_71071_by, (NVLEntitySTBSubspaceItemSender) e);
						}
		}
		// Null also covers ids with no entry, such as 2.
		return null;
	}

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// Same lookup as the client side, since the server must build the container for the same
		// block.
		TileEntity e = world.func_175625_s(new BlockPos(x, y, z));

		if (e != null) {
			// Every branch here must match the id and type checks in getClientGuiElement.
			if (ID == 0 && e instanceof NVLEntitySTBSubspaceItemContainer) {
				return new NVLContainerSubspaceItemContainer(player.field_71071_by, (NVLEntitySTBSubspaceItemContainer) e);
			} else
				if (ID == 1 && e instanceof NVLEntitySTBSuperSubspaceItemContainer) {
					return new NVLContainerSuperSubspaceItemContainer(player.field_71071_by, (NVLEntitySTBSuperSubspaceItemContainer) e);
				} else
					if (ID == 3 && e instanceof NVLEntitySTBSubspaceItemReceiver) {
						return new NVLContainerSubspaceItemReceiver(player.field_71071_by, (NVLEntitySTBSubspaceItemReceiver) e);
					} else
						if (ID == 4 && e instanceof NVLEntitySTBSubspaceItemSender) {
							return new NVLContainerSubspaceItemSender(player.field_71071_by, (NVLEntitySTBSubspaceItemSender) e);
						}
		}
		// Null when nothing matched, and no container opens.
		return null;
	}
}
