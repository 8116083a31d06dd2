/*
 * Converts Attribution objects to and from a kotlinx.serialization structure with three nullable
 * string elements, image, text and html, at indices 0, 1 and 2. The static block builds the shared
 * INSTANCE and its descriptor, marking every element optional, so input may omit any of them.
 * deserialize reads elements in whatever order the decoder reports them and records which were
 * present in a bit mask, while serialize writes only non-null values unless the encoder asks for
 * defaults.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;

public final class AttributionSerializer implements GeneratedSerializer {
    public static final AttributionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AttributionSerializer attributionSerializer = new AttributionSerializer();
        INSTANCE = attributionSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.colibri.heimdall.model.Attribution", attributionSerializer, 3);
        generatedDescriptor.addElement("image", true);
        generatedDescriptor.addElement("text", true);
        generatedDescriptor.addElement("html", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each of the three elements uses the same string serializer wrapped by
        // StationListKt.nullableOf, matching the nullable decoding and encoding below.
        return new KSerializer[]{StationListKt.nullableOf(stringSerializer), StationListKt.nullableOf(stringSerializer), StationListKt.nullableOf(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Loop flag that drops to 0 when decodeElementIndex returns -1, the end-of-structure
        // marker.
        int decoding = 1;
        // Bit 1 marks image, 2 text and 4 html; for input holding only text and html the mask ends
        // as 6 and is passed to Attribution beside the values.
        int seenMask = 0;
        String image = null;
        String text = null;
        String html = null;
        while (decoding != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            html = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, html);
                            seenMask |= 4;
                        } else {
                            // Any index other than 0, 1 or 2 is handed to
                            // SerializationErrors.unknownField, and the method then returns null.
                            SerializationErrors.unknownField(index);
                            return null;
                        }
                    } else {
                        text = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, text);
                        seenMask |= 2;
                    }
                } else {
                    image = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, image);
                    seenMask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        composite.endStructure(serialDescriptor);
        // Elements absent from the input stay null; the argument order is image, mask, text, html.
        return new Attribution(image, seenMask, text, html);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Attribution attribution = (Attribution) value;
        String html = attribution.html;
        String text = attribution.text;
        String image = attribution.image;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A null element is left out unless the encoder is set to emit defaults, so an Attribution
        // with all three null writes an empty structure.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || image != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, image);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || text != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, text);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || html != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, html);
        }
        composite.endStructure(serialDescriptor);
    }
}
