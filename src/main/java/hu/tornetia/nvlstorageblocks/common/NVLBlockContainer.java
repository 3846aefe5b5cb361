/*
 * Base block for the mod's container blocks: it keeps a shared NVLCommonFunctions for logging and
 * the mod id, up to sixteen icon names indexed by side, and three flags that callers set and read
 * back. Icon names must be set with setIconName before func_149651_a runs, because that method
 * turns each non-empty name into an icon that func_149691_a then picks by side. When the block is
 * broken, func_149749_a drops the items of any NVLTileEntityInventory at that spot before the
 * superclass runs.
 */
package hu.tornetia.nvlstorageblocks.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hu.tornetia.nvlstorageblocks.common.dataclasses.BlockPos;
import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleWorldHelper;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class NVLBlockContainer extends BlockContainer {
	/**
	 * Assigned only in the constructor and used by logLine and setIconName.
	 */
	protected NVLCommonFunctions ncf = null;

	private static final int MAXICONNUM = 16;
	/**
	 * Index 0 is the default icon and index 2 the shared side icon.
	 */
	protected IIcon[] icons = new IIcon[MAXICONNUM];
	protected String[] iconNames = new String[MAXICONNUM];

	private boolean regItemBlock = true;
	private boolean regCreativeTab = true;
	private boolean displayHelp = true;

	public NVLItemBlock myItemBlock;

	private String myName = "";

	public NVLBlockContainer(Material mat, NVLCommonFunctions Common) {
		super(mat);
		ncf = Common;
		setHarvestLevel("pickaxe", 0);
		func_149672_a(Block.field_149769_e);
		// Empty strings rather than null let func_149651_a call isEmpty on every slot.
		for (int i = 0; i < MAXICONNUM; i++) {
			icons[i] = null;
			iconNames[i] = "";
		}
		myItemBlock = new NVLItemBlock(this);
	}

	protected void setName(String name) {
		func_149663_c(name);
		this.myName = name;
	}

	public String getMyName() {
		return this.myName;
	}

	protected void logLine(String msg) {
		ncf.logLine(this.getClass().getSimpleName(), msg);
	}

	public void setRegisterItemBlock(boolean newState) {
		this.regItemBlock = newState;
	}

	public boolean getRegisterItemBlock() {
		return this.regItemBlock;
	}

	public void setRegisterCreativeTab(boolean newState) {
		this.regCreativeTab = newState;
	}

	public boolean getRegisterCreativeTab() {
		return this.regCreativeTab;
	}

	public void setDisplayHelp(boolean state) {
		this.displayHelp = state;
	}

	public boolean getDisplayHelp() {
		return this.displayHelp;
	}

	protected void setIconName(int Index, String Name) {
		// Index must be 0 to 15; mod id "NVL" with Name "chest" gives "nvl:chest".
		iconNames[Index] = this.ncf.getModID().toLowerCase() + ":" + Name;
		if (Index == 0) {
			func_149658_d(Name);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {

		IIcon i = icons[0]; // default icon

		// Side 4 with icons[4] unset and icons[2] set returns icons[2].
		if ((side > 1) && (icons[2] != null)) i = icons[2]; // side icon

		// A side's own icon overrides both fallbacks; side must be below 16.
		if (icons[side] != null) i = icons[side];

		return i;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister reg) {
		for (int i = 0; i < MAXICONNUM; i++)
			if (!iconNames[i].isEmpty()) {
				icons[i] = reg.func_94245_a(iconNames[i]);
			}
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return null;
	}

	@Override
	public boolean hasTileEntity(int metadata) {
		return true;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		BlockPos pos = new BlockPos(x, y, z);
		TileEntity tileEntity = NVLModuleWorldHelper.getTEntity(world, pos);
		// instanceof is false for null, so a missing tile entity drops nothing.
		if (tileEntity instanceof NVLTileEntityInventory) {
			((NVLTileEntityInventory) tileEntity).dropItems(pos);
		}

		super.func_149749_a(world, x, y, z, block, meta);
	}

}
