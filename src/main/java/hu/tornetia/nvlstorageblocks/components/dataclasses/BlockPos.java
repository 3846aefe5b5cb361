/*
 * Mutable integer x, y, z block coordinate that can be copied from another position, from a tile
 * entity, or from the "x:y:z" text that toString writes. Each directional helper goes through
 * offset, which adds the facing's unit step times the amount and returns a new position. An amount
 * of zero or less returns the same instance, so changing that result also changes the original.
 */
package hu.tornetia.nvlstorageblocks.components.dataclasses;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;

public class BlockPos
{

    public int xPos=0;
    public int yPos=0;
    public int zPos=0;


    /*
     * Constructors and Init
     */
    public BlockPos ()
    {
        // The no-argument constructor uses -1 on every axis instead of the field default 0.
        xPos = -1;
        yPos = -1;
        zPos = -1;
    }

    public BlockPos (int x, int y, int z)
    {
        xPos = x;
        yPos = y;
        zPos = z;
    }

    public BlockPos (BlockPos src)
    {
        xPos = src.getX();
        yPos = src.getY();
        zPos = src.getZ();
    }

    public BlockPos (TileEntity e)
    {
        getFromEntity(e);
    }

    public BlockPos (String s)
    {
        // Only exactly three parts are read, so "1:2" leaves 0:0:0. A part that is not an integer
        // makes parseInt throw NumberFormatException.
        String[] params = s.split(":");
        if (params.length==3)
        {
            xPos = Integer.parseInt(params[0]);
            yPos = Integer.parseInt(params[1]);
            zPos = Integer.parseInt(params[2]);
        }
    }

    /**
     * Overwrites all three coordinates; the TileEntity constructor depends on this because it sets
     * nothing itself.
     */
    public void getFromEntity(TileEntity e)
    {
        xPos = e.field_145851_c;
        yPos = e.field_145848_d;
        zPos = e.field_145849_e;
    }

    public int getX()
    {
        return xPos;
    }

    public int getY()
    {
        return yPos;
    }

    public int getZ()
    {
        return zPos;
    }

    public void setX(int newX)
    {
        xPos = newX;
    }

    public void setY(int newY)
    {
        yPos = newY;
    }

    public void setZ(int newZ)
    {
        zPos = newZ;
    }

    @Override
    public String toString()
    {
        // Same format the String constructor parses, so (3,-4,5) gives "3:-4:5" and reads back as
        // the same point.
        return xPos+":"+yPos+":"+zPos;
    }

    public BlockPos offset(EnumFacing facing)
    {
        return offset(facing,1);
    }

    public BlockPos offset(EnumFacing facing, int amount)
    {
        BlockPos r = this;

        // Scales the facing's unit step by amount, e.g. up(3) from 0:64:0 gives 0:67:0. down(-2)
        // does not move upward; it returns this instance.
        if (amount>0)
            r = new BlockPos(this.getX() + facing.func_82601_c()*amount,this.getY() + facing.func_96559_d()*amount,this.getZ() + facing.func_82599_e()*amount);

        return r;
    }

    /**
     * The no-argument direction helpers step one block through their amount overloads.
     */
    public BlockPos up()
    {
        return this.up(1);
    }

    public BlockPos up(int amount)
    {
        return offset(EnumFacing.UP,amount);
    }

    public BlockPos down()
    {
        return this.down(1);
    }

    public BlockPos down(int amount)
    {
        return offset(EnumFacing.DOWN,amount);
    }

    public BlockPos north()
    {
        return this.north(1);
    }

    public BlockPos north(int amount)
    {
        return offset(EnumFacing.NORTH,amount);
    }

    public BlockPos south()
    {
        return this.south(1);
    }

    public BlockPos south(int amount)
    {
        return offset(EnumFacing.SOUTH,amount);
    }

    public BlockPos west()
    {
        return this.west(1);
    }

    public BlockPos west(int amount)
    {
        return offset(EnumFacing.WEST,amount);
    }

    public BlockPos east()
    {
        return this.east(1);
    }

    public BlockPos east(int amount)
    {
        return offset(EnumFacing.EAST,amount);
    }
}
