/*
 * A mutable position holding a dimension, a block position and a facing, with the text form
 * dim,x,y,z,facing for writing and parsing. A fresh object starts in a reset state for which isSet
 * and isValid both report false. The constructors, setCoords and copyCoordinates build new
 * BlockPos objects from their sources.
 */
package hu.tornetia.nvlstorageblocks.components.dataclasses;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class NVLCoordinates {

    /**
     * The value -99999 in dim marks the object as unset, as isSet checks.
     */
    public int dim;
    BlockPos pos;
    EnumFacing facing;

    public NVLCoordinates() {
        reset();
    }

    public NVLCoordinates(int Dimension, BlockPos newPos, EnumFacing newFacing) {
        setCoords(Dimension, newPos, newFacing);
    }

    public NVLCoordinates(TileEntity te) {
        reset();
        getCoordsFromTileEntity(te);
    }

    public NVLCoordinates(String line) {
        reset();
        fillDataFromString(line);
    }

    public NVLCoordinates(NVLCoordinates CopyFrom) {
        // The copy constructor and copyCoordinates need a non-null source with a non-null pos.
        this.dim = CopyFrom.dim;
        this.pos = new BlockPos(CopyFrom.pos);
        this.facing = CopyFrom.facing;
    }

    public void setCoords(int Dimension, BlockPos newPos, EnumFacing newFacing) {
        this.dim = Dimension;
        this.pos = new BlockPos(newPos);
        this.facing = newFacing;
    }

    public BlockPos getBlockPos() {
        return this.pos;
    }

    public void fillDataFromString(String line) {
        int x, y, z;
        String[] params = line.split(",");
        // Only a string with exactly five comma-separated fields is parsed, e.g.
        // 0,10,64,-3,<facing>; any other string leaves the current values. Non-numeric fields
        // throw NumberFormatException from parseInt, and the facing goes through
        // EnumFacing.func_176739_a.
        if (params.length == 5) {
            this.dim = Integer.parseInt(params[0]);
            x = Integer.parseInt(params[1]);
            y = Integer.parseInt(params[2]);
            z = Integer.parseInt(params[3]);
            this.pos = new BlockPos(x, y, z);
            this.facing = EnumFacing.func_176739_a(params[4]);
        }
    }

    public void copyCoordinates(NVLCoordinates Coords) {
        this.dim = Coords.dim;
        this.pos = new BlockPos(Coords.pos);
        this.facing = Coords.facing;
    }

    public Boolean isValid() {
        // Valid means y from 0 to 254. A y of 255 is invalid, and so is the y of -1 set by reset.
        return ((pos.func_177956_o() >= 0) && (pos.func_177956_o() < 255));
    }

    public Boolean isSet() {
        return (this.dim != -99999);
    }

    public void reset() {
        this.dim = -99999;
        this.pos = new BlockPos(0, -1, 0);
        this.facing = EnumFacing.UP;
    }

    @Override
    public String toString() {
        // Invalid positions, including any reset object, print as invalid, while toStringNocheck
        // writes the fields regardless.
        return (isValid()) ?
                (this.dim + "," + pos.func_177958_n() + "," + pos.func_177956_o() + "," + pos.func_177952_p() + "," + facing.func_176610_l())
                :
                "invalid";
    }

    public String toStringNocheck() {
        return (this.dim + "," + pos.func_177958_n() + "," + pos.func_177956_o() + "," + pos.func_177952_p() + "," + facing.func_176610_l());
    }

    public void getCoordsFromTileEntity(TileEntity e) {
        if (e != null) {
            // A null tile entity leaves the current values. Otherwise facing is set to UP, because
            // nothing else here supplies one.
            this.dim = e.func_145831_w().field_73011_w.getDimension();
            this.pos = e.func_174877_v();
            this.facing = EnumFacing.UP;
        }
    }

    public boolean isCoordinatesNear(NVLCoordinates check) {
        return isCoordinatesNear(check, 8);
    }

    public boolean isCoordinatesNear(NVLCoordinates check, int distance) {
        // The dimensions must be equal and the bounds are strict on every axis. With the default
        // distance of 8 and this.x = 10, x = 17 passes but x = 18 fails. Facing is not compared.
        return (
                (check.dim == this.dim) &&
                        (check.pos.func_177958_n() > this.pos.func_177958_n() - distance) && (check.pos.func_177958_n() < this.pos.func_177958_n() + distance) &&
                        (check.pos.func_177956_o() > this.pos.func_177956_o() - distance) && (check.pos.func_177956_o() < this.pos.func_177956_o() + distance) &&
                        (check.pos.func_177952_p() > this.pos.func_177952_p() - distance) && (check.pos.func_177952_p() < this.pos.func_177952_p() + distance)
        );
    }

    public boolean isMatch(NVLCoordinates check) {
        return (
                (check.dim == this.dim) &&
                        (check.pos.func_177958_n() == this.pos.func_177958_n()) &&
                        (check.pos.func_177956_o() == this.pos.func_177956_o()) &&
                        (check.pos.func_177952_p() == this.pos.func_177952_p())
        );
    }

    public void setDistanceBetween(NVLCoordinates Source, NVLCoordinates Destination) {
        // reset runs first, so the result keeps the unset dimension -99999 and facing UP, and only
        // pos holds the offset. For example, source (5,70,3) minus destination (2,64,3) gives
        // (3,6,0).
        reset();
        this.pos = new BlockPos(
                Source.pos.func_177958_n() - Destination.pos.func_177958_n(),
                Source.pos.func_177956_o() - Destination.pos.func_177956_o(),
                Source.pos.func_177952_p() - Destination.pos.func_177952_p()
        );
    }

    public void applyDistance(EnumFacing Side, int Distance) {
        // Each case passes Distance to a different BlockPos method chosen by Side and replaces pos
        // with the result.
        switch (Side) {
            case DOWN:
                this.pos = this.pos.func_177979_c(Distance);
                break;
            case UP:
                this.pos = this.pos.func_177981_b(Distance);
                break;
            case NORTH:
                this.pos = this.pos.func_177964_d(Distance);
                break;
            case SOUTH:
                this.pos = this.pos.func_177970_e(Distance);
                break;
            case WEST:
                this.pos = this.pos.func_177985_f(Distance);
                break;
            case EAST:
                this.pos = this.pos.func_177965_g(Distance);
                break;
        }
    }
}
