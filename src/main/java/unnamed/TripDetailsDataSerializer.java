/*
 * kotlinx.serialization serializer for TripDetailsData with two required elements, references and
 * entry, described by a two-element descriptor built once at class load. deserialize reads the
 * elements in whatever order the decoder reports them, sets one presence bit per element, and
 * passes that mask to the TripDetailsData constructor. serialize writes both elements in index
 * order.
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

public final class TripDetailsDataSerializer implements GeneratedSerializer {
    public static final TripDetailsDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices: index 0 is references and index 1 is entry.
        return new KSerializer[]{TransitReferencesDeserializer.INSTANCE, TripEntrySerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TripDetailsDataSerializer.descriptor;
        CompositeDecoder decoderBeginStructure = decoder.beginStructure(descriptor);
        boolean z = true;
        int i = 0;
        TransitReferences references = null;
        TripEntry entry = null;
        // The loop runs until decodeElementIndex returns -1, the end-of-structure marker.
        while (z) {
            int iDecodeElementIndex = decoderBeginStructure.decodeElementIndex(descriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                // The previous value is passed in, so a repeated element is decoded with the
                // earlier result available to the serializer.
                references = decoderBeginStructure.decodeSerializableElement(descriptor, 0, TransitReferencesDeserializer.INSTANCE, references);
                i |= 1;
            } else {
                if (iDecodeElementIndex != 1) {
                    // Any index other than 0 or 1 goes to SerializationErrors.unknownField, and
                    // the method then returns null.
                    SerializationErrors.unknownField(iDecodeElementIndex);
                    return null;
                }
                entry = decoderBeginStructure.decodeSerializableElement(descriptor, 1, TripEntrySerializer.INSTANCE, entry);
                i |= 2;
            }
        }
        decoderBeginStructure.endStructure(descriptor);
        // The mask is 3 when both elements were read, 1 when only references was read, 2 when only
        // entry was read, and 0 when neither was; the constructor gets it together with any nulls.
        return new TripDetailsData(i, references, entry);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TripDetailsData tripDetailsData = (TripDetailsData) obj;
        tripDetailsData.getClass();
        SerialDescriptor descriptor = TripDetailsDataSerializer.descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(descriptor);
        // Both elements are written unconditionally, including null values.
        encoderBeginStructure.encodeSerializableElement(descriptor, 0, TransitReferencesDeserializer.INSTANCE, tripDetailsData.references);
        encoderBeginStructure.encodeSerializableElement(descriptor, 1, TripEntrySerializer.INSTANCE, tripDetailsData.entry);
        encoderBeginStructure.endStructure(descriptor);
    }

    static {
        // INSTANCE is created first because the descriptor's constructor takes the serializer
        // itself.
        TripDetailsDataSerializer tripDetailsDataSerializer = new TripDetailsDataSerializer();
        INSTANCE = tripDetailsDataSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("transit.impl.bplanner.model2.responses.data.TripDetailsData", tripDetailsDataSerializer, 2);
        // The false flag marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("references", false);
        pluginGeneratedSerialDescriptor.addElement("entry", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
