package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

/**
 * The kotlinx serializer of the transit API's plain Java model classes (the data and entities that
 * TransitRequestHandler and TransitRouteHandler read): it takes the JSON element and reads it into
 * the class's public fields through Moshi's reflective class adapter, which honours @Json names.
 * It stands where the serialization plugin generated one serializer per class (no plugin runs here).
 */
public final class JsonModelSerializer implements KSerializer {
    private static final Moshi MOSHI = new Moshi.Builder().build();
    public final Class type;
    private final SerialDescriptor descriptor;

    public JsonModelSerializer(Class type) {
        this.type = type;
        this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(type.getName(), new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            throw new SerializationException(type.getSimpleName() + " can be deserialized only from JSON");
        }
        String text = ((JsonDecoder) decoder).decodeJsonElement().toString();
        try {
            return ((JsonAdapter<Object>) MOSHI.adapter(type)).fromJson(text);
        } catch (IOException | JsonDataException e) {
            throw new SerializationException(e.getMessage(), e);
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        if (!(encoder instanceof JsonEncoder)) {
            throw new SerializationException(type.getSimpleName() + " can be serialized only to JSON");
        }
        String text = ((JsonAdapter<Object>) MOSHI.adapter(type)).toJson(value);
        ((JsonEncoder) encoder).encodeJsonElement(Json.Default.parseToJsonElement(text));
    }
}
