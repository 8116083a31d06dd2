/*
 * kotlinx.serialization serializer for VehiclePositionsData with two required elements,
 * "references" and "list". The static block builds one shared INSTANCE and its descriptor.
 * serialize writes both elements in index order. deserialize reads elements in whatever order the
 * decoder returns them and records which were seen in a bit mask passed to the constructor.
 */
package unnamed;

import kotlin.Lazy;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

public final class VehiclePositionsDataSerializer implements GeneratedSerializer {
    public static final VehiclePositionsDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor: index 0 uses TransitReferencesDeserializer, and index 1
        // uses the lazily created serializer at SERIALIZERS[1].
        return new KSerializer[]{TransitReferencesDeserializer.INSTANCE, (KSerializer) VehiclePositionsData.SERIALIZERS[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder decoderInstance = decoder.beginStructure(descriptor);
        Lazy[] serializers = VehiclePositionsData.SERIALIZERS;
        boolean decodeNextSuccess = true;
        // Bit 1 is set when references is read and bit 2 when list is read, so reading both gives
        // 3 and reading only list gives 2.
        int flags = 0;
        TransitReferences references = null;
        List positions = null;

        while (decodeNextSuccess) {
            int index = decoderInstance.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
                decodeNextSuccess = false;
                continue;
            }

            if (index != 0) {
                if (index != 1) {
                    // Any index other than 0, 1 or -1 is handed to
                    // SerializationErrors.throwUnknownIndex.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }

                // The value read so far is passed as the previous value, which the decoder may use
                // if the element appears again.
                positions = decoderInstance.decodeSerializableElement(
                        descriptor, 1, (KSerializer) serializers[1].getValue(), positions);
                flags |= 2;
                continue;
            }

            references = decoderInstance.decodeSerializableElement(
                    descriptor, 0, TransitReferencesDeserializer.INSTANCE, references);
            flags |= 1;
        }

        decoderInstance.endStructure(descriptor);
        // Fields that were never seen stay null and are passed along with the flags.
        return new VehiclePositionsData(flags, references, positions);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VehiclePositionsData data = (VehiclePositionsData) value;
        // getClass throws NullPointerException on a null value before anything is written.
        data.getClass();

        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder encoderInstance = encoder.beginStructure(descriptor);

        encoderInstance.encodeSerializableElement(descriptor, 0, TransitReferencesDeserializer.INSTANCE, data.references);
        encoderInstance.encodeSerializableElement(descriptor, 1, (KSerializer) VehiclePositionsData.SERIALIZERS[1].getValue(), data.list);
        encoderInstance.endStructure(descriptor);
    }

    static {
        VehiclePositionsDataSerializer serializer = new VehiclePositionsDataSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "transit.impl.bplanner.model2.responses.data.VehiclePositionsData", INSTANCE, 2);
        // false marks each element as not optional.
        serialDescriptor.addElement("references", false);
        serialDescriptor.addElement("list", false);
        descriptor = serialDescriptor;
    }
}
