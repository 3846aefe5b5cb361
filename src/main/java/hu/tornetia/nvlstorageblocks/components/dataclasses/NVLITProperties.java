/*
 * Pairs a global position with a string ID, which is written and parsed as dim,x,y,z,id. The
 * fields of the inner NVLGlobalPos are set directly, which works because both classes are in the
 * same package.
 */
package hu.tornetia.nvlstorageblocks.components.dataclasses;

import net.minecraft.util.math.BlockPos;

public class NVLITProperties {
    private NVLGlobalPos pos = new NVLGlobalPos();
    private String id;

    public NVLITProperties() {
        reset();
    }

    public NVLITProperties(int Dimension, BlockPos newPos, String newID) {
        setData(Dimension, newPos, newID);
    }

    public NVLITProperties(NVLGlobalPos newPos, String newID) {
        // Copies the values into this object's own NVLGlobalPos instead of keeping newPos.
        setData(newPos.dim, newPos.pos, newID);
    }

    public NVLITProperties(String line) {
        reset();
        fillDataFromString(line);
    }

    public NVLITProperties(NVLITProperties CopyFrom) {
        this.pos.dim = CopyFrom.pos.dim;
        this.pos.pos = new BlockPos(CopyFrom.pos.pos);
        this.id = CopyFrom.id;
    }

    public void setData(int Dimension, BlockPos newPos, String newID) {
        this.pos.dim = Dimension;
        this.pos.pos = new BlockPos(newPos);
        this.id = newID;
    }

    public void setId(String newId) {
        this.id = newId;
    }

    public void fillDataFromString(String line) {
        int x, y, z;
        String[] params = line.split(",");
        // Exactly five fields are needed, so a line whose ID contains a comma is skipped.
        if (params.length == 5) {
            this.pos.dim = Integer.parseInt(params[0]);
            x = Integer.parseInt(params[1]);
            y = Integer.parseInt(params[2]);
            z = Integer.parseInt(params[3]);
            this.pos.pos = new BlockPos(x, y, z);
            this.id = params[4];
        }
    }

    public void reset() {
        this.pos.reset();
        this.id = "";
    }

    public String getAsString() {
        // Uses toStringNocheck, so even invalid positions are written in the form that
        // fillDataFromString reads back.
        String r = this.pos.toStringNocheck() + "," + this.id;
        return r;
    }

    public String getID() {
        return this.id;
    }

    public NVLGlobalPos getPos() {
        // Returns the internal instance, so changes made through it alter this object.
        return this.pos;
    }

    public boolean isCoordinatesMatch(NVLGlobalPos check) {
        return pos.isMatch(check);
    }

    public boolean isCoordinatesMatch(int dimension, BlockPos check) {
        return pos.isMatch(dimension, check);
    }
}
