// Stand-in for DataFixerUpper's Codec: decodes JSON through Gson.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

public interface Codec<A> {
    A parse(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return json -> {
            JsonElement field = json.get(name);
            // A missing key throws here, unlike DataFixerUpper, where fieldOf gives an error
            // DataResult.
            if (field == null) throw new JsonParseException("No key " + name + " in " + json);
            return parse(field);
        };
    }
}
