/*
 * Defines the subspace item receiver block, which always creates an
 * NVLEntitySTBSubspaceItemReceiver tile entity. A right-click opens GUI 3 when that entity is
 * present at the clicked position. The constructor also builds an NVLItemTransporterRegistry and
 * stores it in a static field, so the registry is shared through the class rather than kept per
 * block.
 */
package hu.tornetia.nvlstorageblocks.blocks;

import hu.tornetia.nvlstorageblocks.NVLStorageBlocks;
import hu.tornetia.nvlstorageblocks.common.NVLBlockEntity;
import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBSubspaceItemReceiver;
import hu.tornetia.nvlstorageblocks.registries.NVLItemTransporterRegistry;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class NVLBlockSubspaceItemReceiver extends  NVLBlockEntity  {
	
	/**
	 * This field is static and is overwritten by every constructor call. Code that reads it sees
	 * the registry of the most recently constructed receiver, and sees null if no receiver has
	 * been constructed.
	 */
	public static NVLItemTransporterRegistry registry;
	
	/**
	 * Creates a new SubspaceItemReceiver.
	 * @param Common Common functions
	 */
	public NVLBlockSubspaceItemReceiver(NVLCommonFunctions Common) 
	{
		super(Material.field_151573_f, Common);
		
		this.func_149672_a(SoundType.field_185852_e);
		// Hardness 10 overrides the 2.0 default from NVLBlock.
		this.func_149711_c(10.0f);
		
		setName("NVLSubspaceItemReceiver");
		
		// The registry gets the same common functions handler as the block.
		registry = new NVLItemTransporterRegistry(Common);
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
		// Opens GUI 3 and reports the click as handled only for a receiver entity; otherwise it
		// returns false.
		if (te != null && te instanceof NVLEntitySTBSubspaceItemReceiver)
		{
			//GUI id 3: subspace item receiver
			player.openGui(NVLStorageBlocks.instance, 3, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			r = true;
		}
		
		return r;
	}
	
	/**
	 * Create the tileentity.
	 */
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new NVLEntitySTBSubspaceItemReceiver();
	}
}
