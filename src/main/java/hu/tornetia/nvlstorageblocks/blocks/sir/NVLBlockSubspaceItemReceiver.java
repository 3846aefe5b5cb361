/*
 * Defines the receiver block. Right-clicking opens GUI 3 when the position holds a receiver tile
 * entity, and each placed block gets a new receiver tile entity. The class also holds the static
 * registry that the tile entities use to claim and release subspace ids.
 */
package hu.tornetia.nvlstorageblocks.blocks.sir;

import hu.tornetia.nvlstorageblocks.NVLStorageBlocks;
import hu.tornetia.nvlstorageblocks.general.NVLItemTransporterRegistry;
import hu.tornetia.nvlstorageblocks.templates.NVLBlockContainer;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Sub-Space Transporter - Item
 * 
 * Block class
 * 
 */
public class NVLBlockSubspaceItemReceiver extends NVLBlockContainer {
	/**
	 * Static, so one registry is shared by every receiver tile entity; each run of the constructor
	 * assigns a fresh one.
	 */
	public static NVLItemTransporterRegistry registry;

	public NVLBlockSubspaceItemReceiver() {
		super(Material.field_151573_f);
		func_149672_a(SoundType.field_185852_e);
		func_149711_c(10.0f);
		setName("NVLSubspaceItemReceiver");
		registry = new NVLItemTransporterRegistry();
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
			EnumFacing facing, float hitX, float hitY, float hitZ) {
		Boolean opened = false;
		TileEntity te = world.func_175625_s(pos);
		// Returns true only when the GUI was opened, so a click on a position without a receiver
		// tile entity counts as unhandled.
		if (te != null && te instanceof NVLEntitySTBSubspaceItemReceiver) {
			player.openGui(NVLStorageBlocks.instance, 3, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			opened = true;
		}
		return opened;
	}

	/**
	 * Return a new tile entity for the block
	 */
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new NVLEntitySTBSubspaceItemReceiver();
	}
}
