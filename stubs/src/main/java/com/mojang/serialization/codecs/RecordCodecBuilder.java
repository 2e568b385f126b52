// Stand-in for DataFixerUpper's RecordCodecBuilder: builds a record's codec from the codecs of its fields.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> decoder;

    public RecordCodecBuilder(MapCodec<F> decoder) { this.decoder = decoder; }

    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        MapCodec<O> decoder = builder.apply(new Instance<>()).decoder;
        // The codec built here only decodes a JSON object, unlike DataFixerUpper, whose codecs
        // also encode and work over any DynamicOps.
        return json -> decoder.decode(json.getAsJsonObject());
    }

    public static final class Instance<O> {
        public <T1, T2, T3> P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> a, RecordCodecBuilder<O, T2> b, RecordCodecBuilder<O, T3> c) { return new P3<>(a.decoder, b.decoder, c.decoder); }
    }

    public record P3<O, T1, T2, T3>(MapCodec<T1> a, MapCodec<T2> b, MapCodec<T3> c) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<T1, T2, T3, O> function) {
            return new RecordCodecBuilder<>(json -> function.apply(a.decode(json), b.decode(json), c.decode(json)));
        }
    }

    public interface Function3<T1, T2, T3, R> { R apply(T1 a, T2 b, T3 c); }
}
