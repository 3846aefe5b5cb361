/*
 * One block class serves two chest variants, chosen by the version number given at construction.
 * The constructor uses it to set hardness and name, func_149915_a uses it to pick the tile entity,
 * and the right-click handler checks it again with the entity type before opening GUI 0 or GUI 1.
 * With version 0 the result is the normal chest and entity, and with 1 the super ones. Any other
 * value keeps the default hardness and empty name, gets the super entity, and never opens a GUI.
 */
package hu.tornetia.nvlstorageblocks.blocks;

import hu.tornetia.nvlstorageblocks.NVLStorageBlocks;
import hu.tornetia.nvlstorageblocks.common.NVLBlockEntity;
import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBNanoChest;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBSuperNanoChest;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class NVLBlockNanoChest extends NVLBlockEntity  {
	
	//Versions: normal/super
	private int ver = 0; 
	
	/**
	 * Creates a new NanoChest.
	 * @param Common Common functions
	 * @param version version of nanochest
	 */
	public NVLBlockNanoChest(NVLCommonFunctions Common, int version) 
	{
		super(Material.field_151573_f, Common);
		
		ver = version;
		
		this.func_149672_a(SoundType.field_185852_e);
		
		// Version 0 gives hardness 10 and version 1 gives 40; neither branch runs for other
		// values.
		if (version == 0)
		{
			this.func_149711_c(10.0f);
			setName("NVLSubspaceItemContainer");
		}
		if (version == 1)
		{
			this.func_149711_c(40.0f);
			setName("NVLSuperSubspaceItemContainer");
		}
	}

	/**
	 * Event fired when user right-clicks.
	 */
	@Override
	public boolean func_180639_a(World world, BlockPos pos,
			IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side,
			float hitX, float hitY, float hitZ) 
	{
		Boolean r = false;
		
		TileEntity te = world.func_175625_s(pos);
		if (te != null)
		{
			// Both the version and the entity class must match. A version 0 block holding a super
			// entity therefore returns false and opens nothing.
			if (ver == 0 && te instanceof NVLEntitySTBNanoChest)
			{
				//GUI id 0: nanochest
				player.openGui(NVLStorageBlocks.instance, 0, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
				r = true;
			}
			if (ver == 1 && te instanceof NVLEntitySTBSuperNanoChest)
			{
				//GUI id 1: super nanochest
				player.openGui(NVLStorageBlocks.instance, 1, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
				r = true;
			}
		}
		
		return r;
	}
	
	/**
	 * Create the tileentity.
	 */
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		if (ver == 0) {return new NVLEntitySTBNanoChest();}
		// Every version except 0 falls through to the super entity, including values the
		// constructor never named.
		return new NVLEntitySTBSuperNanoChest();
	}
}
