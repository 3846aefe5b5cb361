// Stand-in for Minecraft's NBT Tag (Mojang names): one value of a saved tree; ids as in the NBT format.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
    byte TAG_BYTE = 1, TAG_INT = 3, TAG_LONG = 4, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10;

    byte getId();

    void write(DataOutput out) throws IOException;

    Tag copy();

    /** The value in a short text form (SNBT-like). */
    String getAsString();

    static Tag read(byte id, DataInput in, int depth) throws IOException {
        if (depth > 512) throw new IOException("NBT tree too deep");
        return switch (id) {
            case TAG_BYTE -> ByteTag.valueOf(in.readByte());
            case TAG_INT -> IntTag.valueOf(in.readInt());
            case TAG_LONG -> LongTag.valueOf(in.readLong());
            case TAG_STRING -> StringTag.valueOf(in.readUTF());
            case TAG_LIST -> ListTag.readBody(in, depth);
            case TAG_COMPOUND -> CompoundTag.readBody(in, depth);
            default -> throw new IOException("Unknown tag id " + id);
        };
    }
}
