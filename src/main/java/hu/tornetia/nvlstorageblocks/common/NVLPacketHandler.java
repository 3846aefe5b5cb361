package hu.tornetia.nvlstorageblocks.common;

import hu.tornetia.nvlstorageblocks.common.configs.NVLConfig;
import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleWorldHelper;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBSubspaceItemReceiver;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBSubspaceItemSender;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class NVLPacketHandler {

	private static NVLCommonFunctions logger;

	// Packet 0 Type is NBT Packet
	private static final int STBNBT=0;
	// Packet 1 Type is STBSIR (STB Subspace Item Receiver) Packet
	private static final int STBSIRR=1;
	// Packet 2 Type is STBSIS (STB Subspace Item Sender) Packet
	private static final int STBSISR=2;


	public NVLPacketHandler(NVLCommonFunctions common) {
		logger=common;
	}	
	
	private static void logLine(String msg) {
		logger.logLine("NVLPacketHandler", msg);
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
    public void onClientPacket(FMLNetworkEvent.ClientCustomPacketEvent event) throws IOException {
		String channelName = event.getPacket().channel();
	    if(channelName.equals(NVLConfig.NETWORKCHANNELNAME)) {
	    	World world=NVLModuleWorldHelper.getClientWorld();
	    	 
	        ByteBuf buf = event.getPacket().payload();
	        int PacketType=buf.readInt();

	    	int x,y,z;
	    	
	    	x = buf.readInt();
			y = buf.readInt();
			z = buf.readInt();

			BlockPos coords=new BlockPos(x,y,z);
			
	        if (PacketType==STBNBT) {
	        	// The tag is read here; the tile entity is changed on the client main thread
	        	NBTTagCompound tag=ByteBufUtils.readTag(buf);
	        	Minecraft.func_71410_x().func_152344_a(() -> processClientNBTPacket(world,coords,tag));
	        }
	    }
	}
   
    private void processClientNBTPacket(World world,BlockPos coords,NBTTagCompound tag) {
        TileEntity e=NVLModuleWorldHelper.getTEntity(world,coords);
        if (e!=null) {
            if (tag!=null) { e.func_145839_a(tag); }
            else { logLine("processClientNBTPacket: tag is empty"); }
        }
    }
    
	@SubscribeEvent
    public void onServerPacket(FMLNetworkEvent.ServerCustomPacketEvent event) throws IOException {
        String channelName = event.getPacket().channel();
        if(channelName.equals(NVLConfig.NETWORKCHANNELNAME)) {
        	NetHandlerPlayServer theNetHandlerPlayServer = (NetHandlerPlayServer) event.getHandler();
			EntityPlayerMP player = theNetHandlerPlayServer.field_147369_b;
	    	World world=NVLModuleWorldHelper.getPlayerWorld(player);

	    	ByteBuf buf = event.getPacket().payload();
	        int PacketType=buf.readInt();
	        	        
	    	int x,y,z;
	    	
	    	x = buf.readInt();
			y = buf.readInt();
			z = buf.readInt();
		
			BlockPos coords=new BlockPos(x,y,z);
			// The ID is read here; the tile entity is changed on the server main thread
			String newID=ByteBufUtils.readUTF8String(buf);
									
			FMLCommonHandler.instance().getMinecraftServerInstance().func_152344_a(() -> {
				if (PacketType==STBSIRR) { processServerSIRPacket(player,world,coords,newID);}
				if (PacketType==STBSISR) { processServerSISPacket(player,world,coords,newID);}
			});
		}
    }
	
    
	private void processServerSIRPacket(EntityPlayerMP player,World world,BlockPos coords,String newID) {
		// Data sent from the gui back to the Server, applied only for a player who may use the block
        TileEntity e=NVLModuleWorldHelper.getTEntity(world,coords);
        if ( (e!=null) && (e instanceof NVLEntitySTBSubspaceItemReceiver) && ((NVLEntitySTBSubspaceItemReceiver) e).isUseableByPlayer(player)) {
        	// Setting the ID for the TileEntity here
        	((NVLEntitySTBSubspaceItemReceiver) e).setSubspaceID(newID);
        }        
	}
	
	private void processServerSISPacket(EntityPlayerMP player,World world,BlockPos coords,String newID) {
		// Data sent from the gui back to the Server, applied only for a player who may use the block
        TileEntity e=NVLModuleWorldHelper.getTEntity(world,coords);
        if ( (e!=null) && (e instanceof NVLEntitySTBSubspaceItemSender) && ((NVLEntitySTBSubspaceItemSender) e).isUseableByPlayer(player)) {
        	// Setting the ID for the TileEntity here
        	((NVLEntitySTBSubspaceItemSender) e).setSubspaceID(newID);
        }        
	}
	
    
    public static FMLProxyPacket createSTBNBTPacket(BlockPos selfCoords,NBTTagCompound tag) {
        ByteBufOutputStream bbos = new ByteBufOutputStream(Unpooled.buffer());
        FMLProxyPacket thePacket=null;
        try {
            // Packet Type is NBT
            bbos.writeInt(STBNBT);
            // Self is the TileEntity, but also the block coord
            bbos.writeInt(selfCoords.func_177958_n());
            bbos.writeInt(selfCoords.func_177956_o());
            bbos.writeInt(selfCoords.func_177952_p());
                        
            ByteBufUtils.writeTag(bbos.buffer(),tag);
            
            // Create the Packet
            thePacket = new FMLProxyPacket(new PacketBuffer(bbos.buffer()), NVLConfig.NETWORKCHANNELNAME);
            bbos.close();
        }
        catch (IOException e) { logLine("createNBTPacket Exception: "+e.toString()); }
        return(thePacket);
    }

    public static FMLProxyPacket createSIRRequestPacket(TileEntity e,String newID) {
    	return createSIRequestPacket(NVLModuleWorldHelper.getEntityPos(e),newID,STBSIRR);
    }
    
    public static FMLProxyPacket createSISRequestPacket(TileEntity e,String newID) {
    	return createSIRequestPacket(NVLModuleWorldHelper.getEntityPos(e),newID,STBSISR);
    }
    
    public static FMLProxyPacket createSIRequestPacket(BlockPos selfCoords,String newID,int kind) {
        ByteBufOutputStream bbos = new ByteBufOutputStream(Unpooled.buffer());
        FMLProxyPacket thePacket=null;
        try {
            // Packet Type is passed in
            bbos.writeInt(kind);
            // Self is the TileEntity, but also the block coord
            bbos.writeInt(selfCoords.func_177958_n());
            bbos.writeInt(selfCoords.func_177956_o());
            bbos.writeInt(selfCoords.func_177952_p());
            
            ByteBufUtils.writeUTF8String(bbos.buffer(),newID);
            
            // Create the Packet
            thePacket = new FMLProxyPacket(new PacketBuffer(bbos.buffer()), NVLConfig.NETWORKCHANNELNAME);
            bbos.close();
        }
        catch (IOException e) { logLine("createNBTPacket Exception: "+e.toString()); }
        return(thePacket);
    }
    
}
