// Stand-in for Minecraft's ComponentType (intermediary class_9331) and its Builder (class_9332): a kind of
// data carried on item stacks, saved through its codec.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
    private final Codec<T> codec;

    private class_9331(Codec<T> codec) {
        this.codec = codec;
    }

    public static <T> class_9332<T> method_57873() {
        return new class_9332<>();
    }

    /** Null for a type that is not saved. */
    public Codec<T> getCodec() {
        return codec;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_49658.getId(this));
    }

    public static final class class_9332<T> {
        private Codec<T> codec;

        public class_9332<T> method_57881(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        public class_9331<T> method_57880() {
            return new class_9331<>(codec);
        }
    }
}
