/*
 * Base tile entity that sends its saved NBT to clients by two routes. On the standard route,
 * func_189517_E_ fills the update tag through func_189515_b, func_189518_D_ wraps that tag in a
 * packet, and handleUpdateTag reads it back with func_145839_a. On the mod's channel, updateClient
 * and updateAllClients build an NBT packet with NVLPacketHandler.createSTBNBTPacket. The packet
 * handler's client side applies that packet to the tile entity at the same position.
 */
package hu.tornetia.nvlstorageblocks.common;

import hu.tornetia.nvlstorageblocks.NVLStorageBlocks;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class NVLTileEntity extends TileEntity {

	protected NVLCommonFunctions ncf=null;

	public NVLTileEntity() {
		super();
		ncf=NVLStorageBlocks.NVLCommon;
	}
	
	protected void logLine(String msg) {
		// The log tag gives the dimension and position once a world is set; before that it says
		// the location is not yet set.
		String Loc=" Not yet set";
		if (this.func_145831_w()!=null) { Loc=" at "+this.func_145831_w().field_73011_w.getDimension()+":"+this.field_174879_c.toString(); }				
		ncf.logLine(this.getClass().getSimpleName()+Loc,msg);
	}	
		
	// Sync for NBT from TileEntity
	@Override
	public NBTTagCompound func_189517_E_() {
	  NBTTagCompound tag = super.func_189517_E_();
	  this.func_189515_b(tag);
	  return tag;
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
	  return new SPacketUpdateTileEntity(this.field_174879_c,this.func_145832_p(),func_189517_E_());
	}

	@Override
	public void handleUpdateTag(NBTTagCompound tag) {
	  super.handleUpdateTag(tag);
	  func_145839_a(tag);
	}
		
	protected void updateClient(EntityPlayerMP player) {
    	 // Only the effective server side sends, so a call on the client does nothing.
    	 if(FMLCommonHandler.instance().getEffectiveSide().isServer()) {
    		BlockPos pos=func_174877_v();
    		NBTTagCompound tag=new NBTTagCompound();
    		// The full state goes into a new tag each time, so a client that reads it gets the
    		// whole current data.
    		func_189515_b(tag);
    		NVLStorageBlocks.channel.sendTo(
        			NVLPacketHandler.createSTBNBTPacket(pos, tag), player);
    	}
     }
        
    /**
     * Sends the NBT data from the server to all clients.
     */
    protected void updateAllClients() {
    	if(FMLCommonHandler.instance().getEffectiveSide().isServer()) {
    		BlockPos pos=func_174877_v();
    		NBTTagCompound tag=new NBTTagCompound();
    		func_189515_b(tag);
    		NVLStorageBlocks.channel.sendToAll(
        			NVLPacketHandler.createSTBNBTPacket(pos, tag));
    	}
    }
	   	
}
