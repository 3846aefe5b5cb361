/*
 * Default hooks that leave the update tag unchanged and return no update packet; implementing
 * interfaces override them to sync state.
 */
package hu.tornetia.nvlstorageblocks.common.interfaces;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public interface NVLInterfaceTileEntityBase {

    default NBTTagCompound TEgetUpdateTag(TileEntity te, NBTTagCompound compound) {
        return compound;
    }

    default SPacketUpdateTileEntity TEgetUpdatePacket(TileEntity te) {
        // A null packet gives callers nothing to send.
        return null;
    }

}
