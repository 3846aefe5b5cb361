/*
 * Defines the subspace item sender block, which always creates an NVLEntitySTBSubspaceItemSender
 * tile entity. A right-click opens GUI 4 only when that entity sits at the clicked position.
 * Unlike the receiver and chest blocks, it sets no sound type, so it keeps whatever the parent
 * classes give it.
 */
package hu.tornetia.nvlstorageblocks.blocks;

import hu.tornetia.nvlstorageblocks.NVLStorageBlocks;
import hu.tornetia.nvlstorageblocks.common.NVLBlockEntity;
import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBSubspaceItemSender;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class NVLBlockSubspaceItemSender extends NVLBlockEntity {

	public NVLBlockSubspaceItemSender(NVLCommonFunctions Common) 
	{
		super(Material.field_151573_f, Common);
		
		// Hardness 10 replaces the 2.0 default set by NVLBlock; it must run after super.
		this.func_149711_c(10.0f);
		
		setName("NVLSubspaceItemSender");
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
		// The GUI opens, and true is returned, only for a sender entity; any other entity or none
		// gives false.
		if (te != null && te instanceof NVLEntitySTBSubspaceItemSender)
		{
			//GUI id 4: subspace item sender
			player.openGui(NVLStorageBlocks.instance, 4, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			r = true;
		}
		
		return r;
	}
	
	/**
	 * Create the tileentity.
	 */
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new NVLEntitySTBSubspaceItemSender();
	}

}
