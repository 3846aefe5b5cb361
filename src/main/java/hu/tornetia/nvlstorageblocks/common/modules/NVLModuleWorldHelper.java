/*
 * Finds tile entities, dimension ids and positions from whichever world source the caller holds: a
 * World, a tile entity, a player or the Minecraft client object.
 */
package hu.tornetia.nvlstorageblocks.common.modules;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class NVLModuleWorldHelper {
	/**
	 * Each getTEntity overload returns null when its first argument is null; the world it then
	 * reads is not checked for null.
	 */
	public static TileEntity getTEntity(World world, BlockPos pos) {
		TileEntity r;
		r=null;
		if(world!=null) r=world.func_175625_s(pos);
		return r;
	}
	public static TileEntity getTEntity(TileEntity reference, BlockPos pos ) {
		TileEntity r;
		r=null;
		if(reference!=null) { r=reference.func_145831_w().func_175625_s(pos); }
		return r;
	}
	public static TileEntity getTEntity(EntityPlayer reference, BlockPos pos) {
		TileEntity r;
		r=null;
		if(reference!=null) { r=reference.field_70170_p.func_175625_s(pos); }
		return r;
	}
	public static TileEntity getTEntity(Minecraft reference, BlockPos pos) {
		TileEntity r;
		r=null;
		if(reference!=null) {r=reference.field_71441_e.func_175625_s(pos); }
		return r;
	}
	/**
	 * There is no null guard here, so a null argument throws NullPointerException.
	 */
	public static int getDimensionID(World w) {
		return w.field_73011_w.getDimension();
	}
	public static int getDimensionID(TileEntity e) {
		return e.func_145831_w().field_73011_w.getDimension();
	}
	public static BlockPos getEntityPos(TileEntity e) {
		return e.func_174877_v();
	}
	/**
	 * Reads the world from the static Minecraft.func_71410_x() result, not from any argument.
	 */
	public static World getClientWorld() {
		return Minecraft.func_71410_x().field_71441_e;
	}
	public static World getPlayerWorld(EntityPlayerMP p) {
		return p.field_70170_p;
	}
}
