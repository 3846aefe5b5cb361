// Stand-in for Minecraft's ByteBufCodecs (Mojang names): stream codecs for plain values. Variable-length
// numbers use 7 bits a byte, the high bit meaning "more follows"; strings are a length then UTF-8 bytes.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Long> VAR_LONG = new StreamCodec<>() {
        public Long decode(ByteBuf buf) {
            long v = 0;
            for (int shift = 0; ; shift += 7) {
                if (shift >= 70) throw new IllegalStateException("VarLong too long");
                byte b = buf.readByte();
                v |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) return v;
            }
        }

        public void encode(ByteBuf buf, Long value) {
            long v = value;
            while ((v & ~0x7FL) != 0) {
                buf.writeByte((int) (v & 0x7F) | 0x80);
                v >>>= 7;
            }
            buf.writeByte((int) v);
        }
    };

    StreamCodec<ByteBuf, Integer> VAR_INT = VAR_LONG.map(Long::intValue, i -> (long) i & 0xFFFFFFFFL);

    StreamCodec<ByteBuf, String> STRING_UTF8 = new StreamCodec<>() {
        public String decode(ByteBuf buf) {
            int n = VAR_INT.decode(buf);
            byte[] b = new byte[n];
            buf.readBytes(b);
            return new String(b, StandardCharsets.UTF_8);
        }

        public void encode(ByteBuf buf, String value) {
            byte[] b = value.getBytes(StandardCharsets.UTF_8);
            VAR_INT.encode(buf, b.length);
            buf.writeBytes(b);
        }
    };
}
