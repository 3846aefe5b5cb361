// Stand-in for Minecraft's NbtElement (intermediary class_2520): a tag, with a binary form for files and packets.
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface class_2520 {
    byte INT = 3, LONG = 4, STRING = 8, LIST = 9, COMPOUND = 10;

    byte getType();

    void write(DataOutput out) throws IOException;

    class_2520 copy();

    static class_2520 read(byte type, DataInput in) throws IOException {
        switch (type) {
            case INT: return new Value(INT, in.readInt());
            case LONG: return new Value(LONG, in.readLong());
            case STRING: return new Value(STRING, in.readUTF());
            case LIST: return class_2499.readList(in);
            case COMPOUND: return class_2487.readCompound(in);
            // Only these five tag types are read; byte, short, float, double, array and end tags
            // throw here, whereas the game's NBT reader handles every tag type.
            default: throw new IOException("Unknown tag type " + type);
        }
    }

    /** An int, long or string tag. */
    record Value(byte type, Object value) implements class_2520 {
        @Override
        public byte getType() {
            return type;
        }

        @Override
        public void write(DataOutput out) throws IOException {
            switch (type) {
                case INT -> out.writeInt((Integer) value);
                case LONG -> out.writeLong((Long) value);
                default -> out.writeUTF((String) value);
            }
        }

        @Override
        public class_2520 copy() {
            return this;
        }

        @Override
        public String toString() {
            return type == STRING ? "\"" + value + "\"" : type == LONG ? value + "L" : String.valueOf(value);
        }
    }
}
