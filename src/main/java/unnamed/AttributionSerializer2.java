/*
 * Serializes and deserializes an Attribution with two optional TextValue fields through
 * kotlinx.serialization. The static initializer builds one shared INSTANCE and one descriptor, and
 * both are used by every call. deserialize and serialize walk the descriptor's two elements by
 * index. Each element goes through the nullable TextValueSerializer that childSerializers also
 * reports.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AttributionSerializer2 implements GeneratedSerializer {
    public static final AttributionSerializer2 INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AttributionSerializer2 attributionSerializer = new AttributionSerializer2();
        INSTANCE = attributionSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.colibri.common.model.Attribution", attributionSerializer, 2);
        // Both elements are registered as optional, so input that lacks a key still decodes; that
        // field stays null and its bit stays clear in seenMask.
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("url", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 is name and index 1 is url; both allow null.
        KSerializer serializer = StationListKt.nullable(TextValueSerializer.INSTANCE);
        return new KSerializer[]{serializer, StationListKt.nullable(TextValueSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 1 is set when name is read and bit 2 when url is read. For example, input holding
        // only url gives 2. The mask is handed to the Attribution constructor together with the
        // values.
        int seenMask = 0;
        TextValue name = null;
        TextValue url = null;
        while (reading) {
            // The decoder yields each present element's index, then -1 when the structure ends,
            // which stops the loop.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            }
            else if (index == 0) {
                // The value read so far is passed in, so a repeated key is decoded again with the
                // earlier value available to the decoder.
                name = (TextValue) composite.decodeNullableSerializableElement(serialDescriptor, 0, TextValueSerializer.INSTANCE, name);
                seenMask |= 1;
            }
            else if (index == 1) {
                url = (TextValue) composite.decodeNullableSerializableElement(serialDescriptor, 1, TextValueSerializer.INSTANCE, url);
                seenMask |= 2;
            }
            else {
                // An index other than 0, 1 or -1 is handed to SerializationErrors.unknownIndex,
                // and null is returned if that call comes back.
                SerializationErrors.unknownIndex(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new Attribution(seenMask, name, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Attribution attribution = (Attribution) value;
        TextValue url = attribution.url;
        TextValue name = attribution.name;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A null field is written only when the format asks to encode defaults. Otherwise it is
        // omitted, and decoding reads it back as null because the element is optional.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || name != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, TextValueSerializer.INSTANCE, name);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || url != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, TextValueSerializer.INSTANCE, url);
        }
        composite.endStructure(serialDescriptor);
    }
}
