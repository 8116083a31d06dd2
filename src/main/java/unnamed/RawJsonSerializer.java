/*
 * Serializes a String holding raw JSON text as real JSON structure rather than as a quoted string.
 * Decoding reads one JSON element and returns its toString text. Encoding parses the string with
 * JsonFormat.DEFAULT and writes the resulting element. Both directions require the JSON-specific
 * decoder or encoder and otherwise call Checks.fail.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

public final class RawJsonSerializer implements KSerializer {
    public static final RawJsonSerializer INSTANCE = new RawJsonSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = DescriptorFactory.create("RawJson");

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder decoder2;
        if (decoder instanceof JsonDecoder) {
            decoder2 = (JsonDecoder) decoder;
        } else {
            decoder2 = null;
        }
        if (decoder2 != null) {
            // For example, the input {"a": 1} is returned as the element's toString text, {"a":1}.
            return decoder2.decodeJsonElement().toString();
        }
        Checks.fail("Raw JSON can be deserialized only from JSON");
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        String value = (String) obj;
        JsonEncoder jsonEncoder;
        value.getClass();
        if (encoder instanceof JsonEncoder) {
            jsonEncoder = (JsonEncoder) encoder;
        } else {
            jsonEncoder = null;
        }
        if (jsonEncoder != null) {
            JsonFormat.DEFAULT.getClass();
            // The string must parse as JSON; for example, "[1,2]" is written as an array, not as
            // the string "[1,2]".
            jsonEncoder.encodeJsonElement((JsonElement) JsonFormat.DEFAULT.decodeFromString(JsonElementSerializer.INSTANCE, value));
        } else {
            Checks.fail("Raw JSON can be serialized only to JSON");
        }
    }
}
