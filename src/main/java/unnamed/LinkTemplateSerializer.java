/*
 * Converts between LinkTemplate and a flat JSON object. It works on whole JsonElement trees rather
 * than decoding field by field, so it only runs under kotlinx Json. The descriptor it reports is a
 * class descriptor named LinkTemplate with no elements.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Reads and writes a LinkTemplate as the JSON object of its translations (language id -> text). */
public final class LinkTemplateSerializer implements KSerializer {
    public static final LinkTemplateSerializer INSTANCE = new LinkTemplateSerializer();
    private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor("LinkTemplate", new SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Any non-JSON decoder is rejected with SerializationException before anything is read. So
        // is any JSON value other than an object, such as an array or a bare string.
        if (!(decoder instanceof JsonDecoder)) {
            throw new SerializationException("LinkTemplate can be deserialized only from JSON");
        }
        JsonElement element = ((JsonDecoder) decoder).decodeJsonElement();
        if (!(element instanceof JsonObject)) {
            throw new SerializationException("LinkTemplate should be an object");
        }
        LinkedHashMap<String, String> translations = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
            // Each value is cast to JsonPrimitive and its content taken as text, so {"en": "Stop"}
            // gives en -> Stop, while a nested object or array value throws ClassCastException.
            // The LinkedHashMap keeps the entries in document order.
            translations.put(entry.getKey(), ((JsonPrimitive) entry.getValue()).getContent());
        }
        return new LinkTemplate(translations);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Writing casts the encoder to JsonEncoder without a check, so it needs a JSON format just
        // as reading does.
        LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : ((LinkTemplate) value).translations.entrySet()) {
            content.put(entry.getKey(), JsonElementKt.JsonPrimitive(entry.getValue()));
        }
        ((JsonEncoder) encoder).encodeJsonElement(new JsonObject(content));
    }
}
