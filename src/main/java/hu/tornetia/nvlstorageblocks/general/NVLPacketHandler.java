/*
 * Carries this mod's custom channel traffic in two directions. Server-to-client packets push a
 * tile entity's NBT to clients. Client-to-server packets ask to set the subspace ID of a receiver
 * or sender block. Each payload is an int type, then int x, y and z, then either an NBT tag (type
 * 0) or a UTF-8 string (types 1 and 2). Handlers decode the payload on the network thread and
 * schedule the change on the main thread. The channel name and channel are static and set by the
 * constructor, so the static send methods need a handler to have been built first.
 */
package hu.tornetia.nvlstorageblocks.general;

import hu.tornetia.nvlstorageblocks.blocks.sir.NVLEntitySTBSubspaceItemReceiver;
import hu.tornetia.nvlstorageblocks.blocks.sis.NVLEntitySTBSubspaceItemSender;
import hu.tornetia.nvlstorageblocks.components.interfaces.NVLInterfaceLogger;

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
import net.minecraftforge.fml.common.network.FMLEventChannel;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class NVLPacketHandler implements NVLInterfaceLogger {
	/**
	 * Type codes are the first int of every payload; the readers compare against the same
	 * constants, so a change here changes the wire format on both sides.
	 */
	private static final int STBSIRR = 1;
	private static final int STBSISR = 2;
	private static final int NBTPKT = 0;

	/**
	 * Empty until the constructor runs; incoming packets are kept only when their channel equals
	 * this name.
	 */
	private static String NETWORKCHANNELNAME = "";
	private static FMLEventChannel networkChannel;

	public NVLPacketHandler(String channelName, FMLEventChannel channel) {
		NVLPacketHandler.NETWORKCHANNELNAME = channelName;
		NVLPacketHandler.networkChannel = channel;
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onClientPacket(FMLNetworkEvent.ClientCustomPacketEvent event) throws IOException {
		String channelName = event.getPacket().channel();
		if (channelName.equals(NVLPacketHandler.NETWORKCHANNELNAME)) {
			// The client world is captured now and used later inside the scheduled task.
			World w = Minecraft.func_71410_x().field_71441_e;

			ByteBuf buf = event.getPacket().payload();
			int PacketType = buf.readInt();
			int x = buf.readInt();
			int y = buf.readInt();
			int z = buf.readInt();
			BlockPos coords = new BlockPos(x, y, z);

			if (PacketType == NVLPacketHandler.NBTPKT) {
				// The tag is read here; the tile entity is changed on the client main thread
				NBTTagCompound tag = ByteBufUtils.readTag(buf);
				Minecraft.func_71410_x().func_152344_a(() -> processClientNBTPacket(w, coords, tag));
			}
		}
	}

	/**
	 * Loads the received tag into the client-side tile entity at the position; a missing tile
	 * entity is silently ignored.
	 */
	private void processClientNBTPacket(World w, BlockPos coords, NBTTagCompound tag) {
		TileEntity e = w.func_175625_s(coords);

		if (e != null) {
			if (tag != null) {
				e.func_145839_a(tag);
			} else {
				logLine("processClientNBTPacket: tag is empty");
			}
		}

	}


	@SubscribeEvent
	public void onServerPacket(FMLNetworkEvent.ServerCustomPacketEvent event) throws IOException {
		String channelName = event.getPacket().channel();
		if (channelName.equals(NVLPacketHandler.NETWORKCHANNELNAME)) {
			NetHandlerPlayServer theNetHandlerPlayServer = (NetHandlerPlayServer) event.getHandler();
			EntityPlayerMP player = theNetHandlerPlayServer.field_147369_b;
			// The player's own world is used, so the request applies to the dimension the sender
			// stands in.
			World w = player.field_70170_p;

			ByteBuf buf = event.getPacket().payload();
			int PacketType = buf.readInt();
			int x = buf.readInt();
			int y = buf.readInt();
			int z = buf.readInt();
			BlockPos coords = new BlockPos(x, y, z);
			// The ID is read here; the tile entity is changed on the server main thread
			String newID = ByteBufUtils.readUTF8String(buf);

			FMLCommonHandler.instance().getMinecraftServerInstance().func_152344_a(() -> {
				if (PacketType == NVLPacketHandler.STBSIRR) {
					processServerSIRPacket(player, w, coords, newID);
				}
				if (PacketType == NVLPacketHandler.STBSISR) {
					processServerSISPacket(player, w, coords, newID);
				}
			});
		}

	}

	/**
	 * Changes the ID only when the block is a receiver. The limit is a squared distance: 64 = 8²,
	 * so a player exactly 8 blocks from the centre still passes.
	 */
	private void processServerSIRPacket(EntityPlayerMP player, World w, BlockPos coords, String newID) {
		TileEntity e = w.func_175625_s(coords);
		// Applied only for a player within 8 blocks of the block centre
		if (e != null && e instanceof NVLEntitySTBSubspaceItemReceiver && player.func_70092_e((double) coords.func_177958_n() + 0.5D, (double) coords.func_177956_o() + 0.5D, (double) coords.func_177952_p() + 0.5D) <= 64.0D) {
			((NVLEntitySTBSubspaceItemReceiver) e).setSubspaceID(newID);
		}
	}

	/**
	 * Same checks as the receiver path, but for a sender block.
	 */
	private void processServerSISPacket(EntityPlayerMP player, World w, BlockPos coords, String newID) {
		TileEntity e = w.func_175625_s(coords);
		// Applied only for a player within 8 blocks of the block centre
		if (e != null && e instanceof NVLEntitySTBSubspaceItemSender && player.func_70092_e((double) coords.func_177958_n() + 0.5D, (double) coords.func_177956_o() + 0.5D, (double) coords.func_177952_p() + 0.5D) <= 64.0D) {
			((NVLEntitySTBSubspaceItemSender) e).setSubspaceID(newID);
		}
	}

	/**
	 * Builds a receiver ID request for the tile entity's own position.
	 */
	public FMLProxyPacket createSIRRequestPacket(TileEntity e, String newID) {
		return createSIRequestPacket(e.func_174877_v(), newID, NVLPacketHandler.STBSIRR);
	}

	/**
	 * Builds a sender ID request for the tile entity's own position.
	 */
	public FMLProxyPacket createSISRequestPacket(TileEntity e, String newID) {
		return createSIRequestPacket(e.func_174877_v(), newID, NVLPacketHandler.STBSISR);
	}

	/**
	 * Writes the payload in the order the server reader expects: kind, x, y, z, then the string.
	 * Returns null if a write fails, so callers get no packet.
	 */
	public FMLProxyPacket createSIRequestPacket(BlockPos selfCoords, String newID, int kind) {
		ByteBufOutputStream bbos = new ByteBufOutputStream(Unpooled.buffer());
		FMLProxyPacket thePacket = null;
		try {
			bbos.writeInt(kind);
			bbos.writeInt(selfCoords.func_177958_n());
			bbos.writeInt(selfCoords.func_177956_o());
			bbos.writeInt(selfCoords.func_177952_p());
			ByteBufUtils.writeUTF8String(bbos.buffer(), newID);
			thePacket = new FMLProxyPacket(new PacketBuffer(bbos.buffer()), NVLPacketHandler.NETWORKCHANNELNAME);
			bbos.close();
		} catch (IOException e) {
			logLine("createNBTPacket Exception: " + e.toString());
		}

		return thePacket;
	}

	/**
	 * Same layout, but with type 0 and an NBT tag. It is static, so it logs through nvlLogger with
	 * an explicit source name.
	 */
	private static FMLProxyPacket createNBTPacket(BlockPos selfCoords, NBTTagCompound tag) {
		ByteBufOutputStream bbos = new ByteBufOutputStream(Unpooled.buffer());
		FMLProxyPacket thePacket = null;
		try {
			bbos.writeInt(NVLPacketHandler.NBTPKT);
			bbos.writeInt(selfCoords.func_177958_n());
			bbos.writeInt(selfCoords.func_177956_o());
			bbos.writeInt(selfCoords.func_177952_p());
			ByteBufUtils.writeTag(bbos.buffer(), tag);
			thePacket = new FMLProxyPacket(new PacketBuffer(bbos.buffer()), NVLPacketHandler.NETWORKCHANNELNAME);
			bbos.close();
		} catch (IOException e) {
			nvlLogger.logLine("NVLPacketHandler", "createNBTPacket Exception: " + e.toString());
		}
		return thePacket;
	}

	/**
	 * Sends the update to every connected player.
	 */
	public static void sendNBTUpdate(BlockPos pos, NBTTagCompound tag) {
		networkChannel.sendToAll(createNBTPacket(pos, tag));
	}

	/**
	 * Sends the update to a single player only.
	 */
	public static void sendNBTUpdateToPlayer(BlockPos pos, NBTTagCompound tag, EntityPlayerMP player) {
		networkChannel.sendTo(createNBTPacket(pos, tag), player);
	}
}
