/*
 * Builds the screen or container for one of five storage blocks from a numeric GUI ID and a block
 * position. Both methods look up the TileEntity at x, y, z and return an object only when the ID
 * and that entity's class match. The client method builds an NVLGui screen and the server method
 * builds the matching NVLContainer. Both methods must use the same ID table, so that each screen
 * pairs with the right kind of container. Every object built here gets the same shared logger.
 */
package hu.tornetia.nvlstorageblocks.guis;

import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.containers.NVLContainerHelp;
import hu.tornetia.nvlstorageblocks.containers.NVLContainerNanoChest;
import hu.tornetia.nvlstorageblocks.containers.NVLContainerSubspaceItemReceiver;
import hu.tornetia.nvlstorageblocks.containers.NVLContainerSubspaceItemSender;
import hu.tornetia.nvlstorageblocks.containers.NVLContainerSuperNanoChest;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBHelp;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBNanoChest;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBSubspaceItemReceiver;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBSubspaceItemSender;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBSuperNanoChest;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class NVLGuiHandler implements IGuiHandler {
    /**
     * Shared NVLCommonFunctions instance, passed unchanged to every screen and container built
     * here.
     */
    private NVLCommonFunctions logger;

    public NVLGuiHandler(NVLCommonFunctions newLogger)
    {
        logger = newLogger;
    }

    /**
     * Client side: returns the screen for the block, or null when nothing matches.
     */
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity e = world.func_175625_s(new BlockPos(x, y, z));
        if (e != null) {
            // ID table: 0 nano chest, 1 super nano chest, 2 help, 3 subspace item receiver, 4
            // subspace item sender. A request for ID 1 at a position holding a plain nano chest
            // fails the instanceof test and falls through to null.
            if (ID == 0 && e instanceof NVLEntitySTBNanoChest) {
                return new NVLGuiNanoChest(player.field_71071_by, (NVLEntitySTBNanoChest) e, logger);
            }
            if (ID == 1 && e instanceof NVLEntitySTBSuperNanoChest) {
                return new NVLGuiSuperNanoChest(player.field_71071_by, (NVLEntitySTBSuperNanoChest) e, logger);
            }
            if (ID == 2 && e instanceof NVLEntitySTBHelp) {
                return new NVLGuiHelp(player.field_71071_by, (NVLEntitySTBHelp) e, logger);
            }
            if (ID == 3 && e instanceof NVLEntitySTBSubspaceItemReceiver) {
                return new NVLGuiSubspaceItemReceiver(player.field_71071_by, (NVLEntitySTBSubspaceItemReceiver) e, logger);
            }
            if (ID == 4 && e instanceof NVLEntitySTBSubspaceItemSender) {
                return new NVLGuiSubspaceItemSender(player.field_71071_by, (NVLEntitySTBSubspaceItemSender) e, logger);
            }
        }
        // Reached for an empty position, an unknown ID, or an ID whose block class does not match,
        // so no screen is built.
        return null;
    }

    /**
     * Server side: mirrors the client table entry for entry, returning the container that backs
     * the same ID and entity class.
     */
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity e = world.func_175625_s(new BlockPos(x, y, z));
        if (e != null) {
            if (ID == 0 && e instanceof NVLEntitySTBNanoChest) {
                return new NVLContainerNanoChest(player.field_71071_by, (NVLEntitySTBNanoChest) e, logger);
            }
            if (ID == 1 && e instanceof NVLEntitySTBSuperNanoChest) {
                return new NVLContainerSuperNanoChest(player.field_71071_by, (NVLEntitySTBSuperNanoChest) e, logger);
            }
            if (ID == 2 && e instanceof NVLEntitySTBHelp) {
                return new NVLContainerHelp(player.field_71071_by, (NVLEntitySTBHelp) e, logger);
            }
            if (ID == 3 && e instanceof NVLEntitySTBSubspaceItemReceiver) {
                return new NVLContainerSubspaceItemReceiver(player.field_71071_by, (NVLEntitySTBSubspaceItemReceiver) e, logger);
            }
            if (ID == 4 && e instanceof NVLEntitySTBSubspaceItemSender) {
                return new NVLContainerSubspaceItemSender(player.field_71071_by, (NVLEntitySTBSubspaceItemSender) e, logger);
            }
        }
        // Same null rules as the client method, so both sides agree on when no GUI exists.
        return null;
    }
}
