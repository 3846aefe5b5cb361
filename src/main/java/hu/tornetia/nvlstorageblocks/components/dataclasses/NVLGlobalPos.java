/*
 * A dimension plus a block position, the facing-free counterpart of NVLCoordinates, with the text
 * form dim,x,y,z. A reset object carries dimension -99999 and y -1, so isSet and isValid report
 * false until real data is set. getDistance computes a Chebyshev distance that isCoordinatesNear
 * builds on, and isMatch compares exact positions. Several methods have overloads that take this
 * class, a raw dimension and BlockPos, or a tile entity.
 */
package hu.tornetia.nvlstorageblocks.components.dataclasses;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class NVLGlobalPos {

    public int dim;
    BlockPos pos;

    public NVLGlobalPos() {
        reset();
    }

    /**
     * The facing argument is accepted but not stored.
     */
    public NVLGlobalPos(int Dimension, BlockPos newPos, EnumFacing newFacing) {
        setCoords(Dimension, newPos);
    }

    public NVLGlobalPos(TileEntity te) {
        reset();
        getCoordsFromTileEntity(te);
    }

    public NVLGlobalPos(String line) {
        reset();
        fillDataFromString(line);
    }

    public NVLGlobalPos(NVLGlobalPos CopyFrom) {
        this.dim = CopyFrom.dim;
        this.pos = new BlockPos(CopyFrom.pos);
    }

    public void setCoords(int Dimension, BlockPos newPos) {
        this.dim = Dimension;
        this.pos = new BlockPos(newPos);
    }

    public BlockPos getBlockPos() {
        return this.pos;
    }

    public void fillDataFromString(String line) {
        int x, y, z;
        String[] params = line.split(",");
        // Needs exactly four comma-separated fields, e.g. 0,10,64,-3. Anything else leaves the
        // values unchanged, and non-numeric fields throw NumberFormatException.
        if (params.length == 4) {
            this.dim = Integer.parseInt(params[0]);
            x = Integer.parseInt(params[1]);
            y = Integer.parseInt(params[2]);
            z = Integer.parseInt(params[3]);
            this.pos = new BlockPos(x, y, z);
        }
    }

    public void copyCoordinates(NVLGlobalPos Coords) {
        // A null source is skipped, leaving this object as it was.
        if (Coords != null) {
            this.dim = Coords.dim;
            this.pos = new BlockPos(Coords.pos);
        }
    }

    public Boolean isValid() {
        // y must lie between 0 and 254 for the position to count as valid.
        return ((pos.func_177956_o() >= 0) && (pos.func_177956_o() < 255));
    }

    public Boolean isSet() {
        return (this.dim != -99999);
    }

    public void reset() {
        this.dim = -99999;
        this.pos = new BlockPos(0, -1, 0);
    }

    @Override
    public String toString() {
        return (isValid()) ? toStringNocheck() : "invalid";
    }

    public String toStringNocheck() {
        return (this.dim + "," + pos.func_177958_n() + "," + pos.func_177956_o() + "," + pos.func_177952_p() );
    }

    public void getCoordsFromTileEntity(TileEntity e) {
        // A null tile entity leaves the current values. Otherwise the dimension and position come
        // from the tile entity's world and position.
        if (e != null) {
            this.dim = e.func_145831_w().field_73011_w.getDimension();
            this.pos = e.func_174877_v();
        }
    }

    public boolean isCoordinatesNear(NVLGlobalPos check) {
        return isCoordinatesNear(check, 8);
    }

    public boolean isCoordinatesNear(NVLGlobalPos check, int distance) {
        return ( isCoordinatesNear( check.dim , check.pos , distance ) );
    }

    public boolean isCoordinatesNear(int dimension, BlockPos checkPos, int distance) {
        int d = getDistance( dimension, checkPos );

        // A d of -1 means another dimension, which always fails. With the default distance of 8, a
        // point passes when its largest axis gap is at most 7.
        return (
                (d > -1) && (d < distance)
        );
    }

    // Chebyshev distance, or -1 when the dimension differs
    public int getDistance( int dimension, BlockPos checkPos ) {
        int r = -1;

        // The result is the largest absolute axis difference. For example, this at (0,64,0) and
        // checkPos at (3,60,-5) give max(3,4,5) = 5.
        if ( dimension == dim ) {
            r = Math.abs(checkPos.func_177958_n() - pos.func_177958_n());

            int b = Math.abs( checkPos.func_177956_o() - pos.func_177956_o() );

            if ( b > r ) {
                r = b;
            }

            b = Math.abs( checkPos.func_177952_p() - pos.func_177952_p() );

            if ( b > r ) {
                r = b;
            }
        }

        return r;
    }

    public int getDistance(TileEntity e) {
        // The tile entity must be non-null and have a world, since its world is read directly.
        return getDistance(
            e.func_145831_w().field_73011_w.getDimension(),
            e.func_174877_v()
        );
    }

    public boolean isMatch(NVLGlobalPos check) {
        return isMatch( check.dim , check.pos );
    }

    public boolean isMatch(int dimension, BlockPos check) {
        // Requires an exact match on the dimension and on all three axes.
        return (
                (dimension == this.dim) &&
                (check.func_177958_n() == this.pos.func_177958_n()) &&
                ( check.func_177956_o() == this.pos.func_177956_o() ) &&
                (check.func_177952_p() == this.pos.func_177952_p())
        );
    }

    public void setDistanceBetween(NVLGlobalPos Source, NVLGlobalPos Destination) {
        // reset runs first, so dim is left at -99999 and only pos carries the offset Source minus
        // Destination. For example, (5,70,3) - (2,64,3) = (3,6,0).
        reset();
        this.pos = new BlockPos(
                Source.pos.func_177958_n() - Destination.pos.func_177958_n(),
                Source.pos.func_177956_o() - Destination.pos.func_177956_o(),
                Source.pos.func_177952_p() - Destination.pos.func_177952_p()
        );
    }

    public void applyDistance(EnumFacing Side, int Distance) {
        // Each case hands Distance to the BlockPos method matching Side and replaces pos with the
        // result.
        switch ( Side ) {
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
