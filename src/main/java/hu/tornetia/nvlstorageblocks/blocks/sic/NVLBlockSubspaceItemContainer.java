/*
 * Defines a block whose version number decides its hardness, its name, the tile entity it creates
 * and the GUI it opens. Version 0 is the ordinary container, and version 1 is the super container
 * with four times the hardness. When the block is used, it checks the tile entity at its position
 * and opens the GUI matching its version.
 */
package hu.tornetia.nvlstorageblocks.blocks.sic;

import hu.tornetia.nvlstorageblocks.NVLStorageBlocks;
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

public class NVLBlockSubspaceItemContainer extends NVLBlockContainer {
    /**
     * The version set by the constructor; the activation handler and the tile entity factory both
     * branch on this value.
     */
    private int ver = 0; //0- Nanochest 1-Super nanochest
    public NVLBlockSubspaceItemContainer(int version) {
        super(Material.field_151573_f);

        ver = version;
        func_149672_a(SoundType.field_185852_e);
        if (version == 0) {
            func_149711_c(10.0f);
            setName("NVLSubspaceItemContainer");
        }
        if (version == 1) {
            func_149711_c(40.0f);
            setName("NVLSuperSubspaceItemContainer");
        }
    }

    /**
     * Returns false when no tile entity exists or its type does not match the version. Otherwise
     * it opens GUI id 0 or 1, which equals the version, at the block's coordinates and returns
     * true. The super entity subclasses the ordinary one, so the version 0 check also accepts it.
     */
    public boolean func_180639_a(final World world, final BlockPos pos, final IBlockState state, final EntityPlayer player, final EnumHand hand, final EnumFacing facing, final float hitX, final float hitY, final float hitZ) {
        Boolean result = false;
        TileEntity te = world.func_175625_s(pos);
        if (te != null) {
            if (ver == 0) {
                if (!(te instanceof NVLEntitySTBSubspaceItemContainer))
                    return false;
                player.openGui(NVLStorageBlocks.instance, 0, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
                result = true;
            }
            if (ver == 1) {
                if (!(te instanceof NVLEntitySTBSuperSubspaceItemContainer))
                    return false;
                player.openGui(NVLStorageBlocks.instance, 1, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
                result = true;
            }
        }
        return result;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        // Any version other than 0 creates the super container entity.
        if (ver == 0) return new NVLEntitySTBSubspaceItemContainer();
        else return new NVLEntitySTBSuperSubspaceItemContainer();
    }
}
