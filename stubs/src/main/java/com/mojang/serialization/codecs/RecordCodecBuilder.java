// Stand-in for DataFixerUpper's RecordCodecBuilder (com.mojang.serialization.codecs.RecordCodecBuilder):
// builds the codec of a record from the codecs of its fields.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
        this.field = field;
        this.getter = getter;
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        /**
         * Only two-field records fit; DataFixerUpper's group goes up to sixteen fields.
         */
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
            return new P2<>(f1, f2);
        }
    }

    public static final class P2<O, F1, F2> {
        private final RecordCodecBuilder<O, F1> f1;
        private final RecordCodecBuilder<O, F2> f2;

        P2(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
            this.f1 = f1;
            this.f2 = f2;
        }

        public Codec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return new Codec<>() {
                @Override
                public Object encode(O value) {
                    Map<String, Object> map = new LinkedHashMap<>();
                    f1.field.encodeInto(map, f1.getter.apply(value));
                    f2.field.encodeInto(map, f2.getter.apply(value));
                    return map;
                }

                @Override
                public O decode(Object data) {
                    // Non-map data throws here instead of giving an error DataResult.
                    if (!(data instanceof Map<?, ?> map)) {
                        throw new IllegalArgumentException("Not a map: " + data);
                    }
                    return constructor.apply(f1.field.decodeFrom(map), f2.field.decodeFrom(map));
                }
            };
        }
    }
}
