/*
 * Converts licence plates to and from JSON objects, working only on kotlinx JSON elements.
 * deserialize reads the whole element, checks it and builds a Timestamp2. serialize builds a
 * JsonObject with the keys in the order value, type_label, formatted. The label goes through
 * LinkTemplateSerializer on the same Json instance, so that instance's settings carry over to it.
 */
package unnamed;

import java.util.LinkedHashMap;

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
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Reads and writes a licence plate (Timestamp2) as {"value": .., "type_label": {..}, "formatted": ..}. */
public final class Timestamp2Serializer implements KSerializer {
    public static final Timestamp2Serializer INSTANCE = new Timestamp2Serializer();
    /**
     * The descriptor declares no elements because the content is read and written as one raw JSON
     * element, not field by field.
     */
    private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor("LicensePlate", new SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            throw new SerializationException("LicensePlate can be deserialized only from JSON");
        }
        JsonDecoder json = (JsonDecoder) decoder;
        JsonElement element = json.decodeJsonElement();
        // A missing or non-primitive value fails here. A number or boolean value passes and is
        // kept as its text content: {"value": 123} gives the value "123".
        if (!(element instanceof JsonObject) || !(((JsonObject) element).get("value") instanceof JsonPrimitive)) {
            throw new SerializationException("LicensePlate should be an object with a value");
        }
        JsonObject object = (JsonObject) element;
        JsonElement typeLabel = object.get("type_label");
        JsonElement formatted = object.get("formatted");
        // An absent key and an explicit JSON null both give null, for the label and for the
        // printed form alike.
        return new Timestamp2(((JsonPrimitive) object.get("value")).getContent(),
                typeLabel == null || typeLabel instanceof JsonNull ? null
                        : (LinkTemplate) json.getJson().decodeFromJsonElement(LinkTemplateSerializer.INSTANCE, typeLabel),
                formatted == null || formatted instanceof JsonNull ? null : ((JsonPrimitive) formatted).getContent());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Timestamp2 plate = (Timestamp2) value;
        JsonEncoder json = (JsonEncoder) encoder;
        LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();
        content.put("value", JsonElementKt.JsonPrimitive(plate.value));
        // Null fields are left out rather than written as JSON null; deserialize reads an absent
        // key back as null, so the round trip keeps them.
        if (plate.typeLabel != null) {
            content.put("type_label", json.getJson().encodeToJsonElement(LinkTemplateSerializer.INSTANCE, plate.typeLabel));
        }
        if (plate.formatted != null) {
            content.put("formatted", JsonElementKt.JsonPrimitive(plate.formatted));
        }
        json.encodeJsonElement(new JsonObject(content));
    }
}
