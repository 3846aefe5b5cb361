package hu.tornetia.nvlstorageblocks.common;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@SuppressWarnings("deprecation")
public abstract class NVLBlockEntity extends NVLBlock implements ITileEntityProvider {
	
	/**
	 * Constructor of a NVLBlockEntity instance.
	 * @param mat Material of block.
	 * @param Common Common functions handler.
	 */
	public NVLBlockEntity(Material mat, NVLCommonFunctions Common) {
		super(mat, Common);
	}

	/**
	 * Create the tile entity (Override this)
	 * @param world World.
	 * @param meta Metadata.
	 * @return A TileEntity, or null.
	 */
	@Override
	public TileEntity func_149915_a(World world, int meta) {
	    // Subclasses are expected to override this. When it returns null, their right-click
	    // handlers find no matching entity and return false.
	    return null;
	}
	
	/**
	 * Fired when the block is destroyed. Drop all items.
	 */
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		// The tile entity is read and emptied before the super call, which may remove it.
		TileEntity tileEntity = world.func_175625_s(pos);

		// A null or non-inventory tile entity fails this check, so nothing drops.
		if (tileEntity instanceof NVLTileEntityInventory) {
			((NVLTileEntityInventory) tileEntity).dropItems(pos);
		}

		super.func_180663_b(world, pos, state);
	}
}
