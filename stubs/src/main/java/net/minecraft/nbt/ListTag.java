// Stand-in for Minecraft's NBT ListTag (Mojang names): a list of tags of one kind.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    @Override public byte getId() { return TAG_LIST; }

    public CompoundTag getCompound(int i) {
        // A negative index throws here; the game's list gives an empty compound for any
        // out-of-range index.
        return i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag();
    }

    @Override public void write(DataOutput out) throws IOException {
        out.writeByte(isEmpty() ? 0 : get(0).getId());
        out.writeInt(size());
        for (Tag t : this) t.write(out);
    }

    static ListTag readBody(DataInput in, int depth) throws IOException {
        byte id = in.readByte();
        int n = in.readInt();
        ListTag l = new ListTag();
        for (int i = 0; i < n; i++) l.add(Tag.read(id, in, depth + 1));
        return l;
    }

    @Override public Tag copy() {
        ListTag l = new ListTag();
        for (Tag t : this) l.add(t.copy());
        return l;
    }

    @Override public String getAsString() { return toString(); }
    @Override public String toString() {
        StringBuilder b = new StringBuilder("[");
        for (Tag t : this) b.append(b.length() > 1 ? "," : "").append(t);
        return b.append("]").toString();
    }
}
