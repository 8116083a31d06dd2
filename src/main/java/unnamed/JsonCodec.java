/*
 * Holds one kotlinx Json and decodes text through it, using the deserializer each call supplies.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

/** Decodes text with a kotlinx Json (decode = Json.decodeFromString). */
public final class JsonCodec {
    public final Json json;

    public JsonCodec(Json json) {
        this.json = json;
    }

    public Object decode(DeserializationStrategy deserializer, String text) {
        // Invalid input throws instead of returning null.
        return json.decodeFromString(deserializer, text);
    }
}
