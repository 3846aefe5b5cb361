// Stand-in for DataFixerUpper's Codec (com.mojang.serialization.Codec): turns a value into a plain data
// tree (Long, Integer, String, Map<String, Object>) and back.
package com.mojang.serialization;

public interface Codec<A> {
    Object encode(A value);

    /** Throws IllegalArgumentException when the data does not fit. */
    A decode(Object data);

    Codec<Long> LONG = new Codec<>() {
        @Override
        public Object encode(Long value) {
            return value;
        }

        @Override
        public Long decode(Object data) {
            if (data instanceof Number n) {
                return n.longValue();
            }
            throw new IllegalArgumentException("Not a number: " + data);
        }
    };

    Codec<String> STRING = new Codec<>() {
        @Override
        public Object encode(String value) {
            return value;
        }

        @Override
        public String decode(Object data) {
            if (data instanceof String s) {
                return s;
            }
            throw new IllegalArgumentException("Not a string: " + data);
        }
    };

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
