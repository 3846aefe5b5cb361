// Stand-in for Minecraft's PacketByteBuf (intermediary class_2540): a byte buffer with NBT reads and writes.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.DuplicatedByteBuf;

import java.io.IOException;
import java.io.UncheckedIOException;

@SuppressWarnings("deprecation")
public class class_2540 extends DuplicatedByteBuf {
    public class_2540(ByteBuf parent) {
        super(parent);
    }

    /** Null when an absent compound was written. */
    public static class_2487 method_56345(ByteBuf buf) {
        try {
            return class_2487.readFrom(new ByteBufInputStream(buf));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void method_56341(ByteBuf buf, class_2520 nbt) {
        try {
            if (nbt == null) {
                buf.writeByte(0);
            } else if (nbt instanceof class_2487 c) {
                class_2487.writeTo(c, new ByteBufOutputStream(buf));
            } else {
                // The game writes any tag type here; this stub rejects everything but compounds
                // with IllegalArgumentException.
                throw new IllegalArgumentException("Only compounds are sent: " + nbt);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
