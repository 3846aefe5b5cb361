/*
 * Defines the sender block, which makes a NVLEntitySTBSubspaceItemSender as its tile entity. When
 * a player uses the block, it opens GUI 4 at the block's coordinates, but only if the tile entity
 * found there is a sender.
 */
package hu.tornetia.nvlstorageblocks.blocks.sis;

import hu.tornetia.nvlstorageblocks.NVLStorageBlocks;
import hu.tornetia.nvlstorageblocks.templates.NVLBlockContainer;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Subspace Item Sender block
 */
public class NVLBlockSubspaceItemSender extends NVLBlockContainer {

	
	public NVLBlockSubspaceItemSender() {
		super(Material.field_151573_f);
		this.func_149711_c(10.0f);
		this.setName("NVLSubspaceItemSender");

	}

	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos,
			IBlockState state, EntityPlayer playerIn, EnumHand hand,
			EnumFacing facing, float hitX, float hitY, float hitZ) {
		
		Boolean r = false;
		
		TileEntity te = worldIn.func_175625_s(pos);
		// If the tile entity is missing or of another type, false is returned and no GUI opens, so
		// the use is not treated as handled.
		if (te != null && te instanceof NVLEntitySTBSubspaceItemSender) {
			
			playerIn.openGui(NVLStorageBlocks.instance, 4, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			r = true;

		}

		
		return r;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new NVLEntitySTBSubspaceItemSender();
	}

}
