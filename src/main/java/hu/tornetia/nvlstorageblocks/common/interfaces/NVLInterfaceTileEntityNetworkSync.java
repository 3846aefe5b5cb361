/*
 * Overrides the base hooks so the tile entity's own data fills the update tag and update packet.
 * Two server-only helpers copy that data into a fresh compound and send it, with the block
 * position, over the mod's channel, either to one player or to every client.
 */
package hu.tornetia.nvlstorageblocks.common.interfaces;

import hu.tornetia.nvlstorageblocks.NVLStorageBlocks;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;

public interface NVLInterfaceTileEntityNetworkSync extends NVLInterfaceTileEntityBase {

    @Override
    default NBTTagCompound TEgetUpdateTag(TileEntity te, NBTTagCompound compound) {
        // Fills the caller's compound through the tile entity instead of returning it unchanged.
        return te.func_189515_b(compound);
    }

    @Override
    default SPacketUpdateTileEntity TEgetUpdatePacket(TileEntity te) {
        return new SPacketUpdateTileEntity(te.func_174877_v(), te.func_145832_p(), te.func_189517_E_());
    }
    
    default void updateClient(TileEntity tileEntity, EntityPlayerMP player) {
        // Nothing is sent unless the effective side is the server.
        if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
            BlockPos pos = tileEntity.func_174877_v();
            NBTTagCompound nbt = new NBTTagCompound();
            tileEntity.func_189515_b(nbt);
            NVLStorageBlocks.channel.sendTo(NVLStorageBlocks.NVLPacketHandler.createSTBNBTPacket(pos, nbt), player);
        }
    }
    
    default void updateAllClients(TileEntity tileEntity) {
        if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
            BlockPos pos = tileEntity.func_174877_v();
            NBTTagCompound nbt = new NBTTagCompound();
            tileEntity.func_189515_b(nbt);
            // Same payload as updateClient, but sent to all clients instead of one player.
            NVLStorageBlocks.channel.sendToAll(NVLStorageBlocks.NVLPacketHandler.createSTBNBTPacket(pos, nbt));
        }
    }

}
