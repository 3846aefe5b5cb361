/*
 * Defines the help cube block, which always gets an NVLEntitySTBHelp tile entity. A right-click on
 * the block looks up the tile entity at that position and opens GUI 2 of the mod instance only
 * when it is that help entity. The method returns true only in that case, so the click counts as
 * handled just when a GUI was opened.
 */
package hu.tornetia.nvlstorageblocks.blocks;

import hu.tornetia.nvlstorageblocks.NVLStorageBlocks;
import hu.tornetia.nvlstorageblocks.common.NVLBlockEntity;
import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBHelp;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class NVLBlockHelp extends NVLBlockEntity {

	/**
	 * Constructor of an Help cube.
	 * @param Common Common functions.
	 */
	public NVLBlockHelp(NVLCommonFunctions Common) {
		// Hardness 1.0 replaces the 2.0 default that the NVLBlock constructor sets, so this call
		// has to come after super to take effect.
		super(Material.field_151592_s, Common);
		
		this.func_149711_c(1.0f);
		
		// setName gives the same name to the block and to its item block, so the block must not be
		// renamed without its item block.
		setName("NVLSTBHelpCube");
		
		// NVLBlock starts with help display on; this block switches it off.
		setDisplayHelp(false);
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
        // Returning true makes the world build the tile entity through func_149915_a below.
        return true;
    }
	
	@Override
	public TileEntity func_149915_a(World w, int meta) {
		return new NVLEntitySTBHelp();
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState bs,
			EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX,
			float hitY, float hitZ) 
	{
		Boolean r = false;
		
		TileEntity te = world.func_175625_s(pos);
		// The instanceof test alone already rejects null; the GUI is opened only for the help
		// entity, never for a foreign one left at this position.
		if (te != null && te instanceof NVLEntitySTBHelp)
		{
			//GUI id 2: help
			player.openGui(NVLStorageBlocks.instance, 2, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			r = true;
		}
		
		return r;
	}
}
