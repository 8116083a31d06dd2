/*
 * Encodes and decodes EventDetails with kotlinx.serialization as a structure of six elements. The
 * descriptor lists type and feed_id as required and the other four as optional. childSerializers
 * gives one serializer per element in the same index order, with the optional four wrapped as
 * nullable. deserialize reads elements in whatever order the decoder yields them and tracks which
 * ones arrived in a bitmask. serialize always writes the two strings, and writes each optional
 * element only when it is non-null or the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class VehiclePredictionSerializer implements GeneratedSerializer {
    /**
     * Shared instance; the static block below passes it to the descriptor, so it must be declared
     * first and is created first.
     */
    public static final VehiclePredictionSerializer INSTANCE = new VehiclePredictionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Six is the element count and must equal the number of addElement calls; the boolean
        // marks an element as optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.colibri.clover.model.VehiclePrediction", INSTANCE, 6);
        desc.addElement("type", false);
        desc.addElement("feed_id", false);
        desc.addElement("license_plate", true);
        desc.addElement("model_name", true);
        desc.addElement("decoration_label", true);
        desc.addElement("confidence", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSs = StringSerializer.INSTANCE;
        // Each array index must match the element index in the descriptor: 0 and 1 are strings, 2
        // is Timestamp2, 3 is a string, 4 is LinkTemplate and 5 is an int.
        return new KSerializer[]{stringSs, stringSs, StationListKt.nullable(Timestamp2Serializer.INSTANCE), StationListKt.nullable(stringSs), StationListKt.nullable(LinkTemplateSerializer.INSTANCE), StationListKt.nullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        // idx collects one bit per decoded element, with bit n set for element n.
        boolean cont = true;
        int idx = 0;
        String type = null;
        String feedId = null;
        Timestamp2 licensePlate = null;
        String modelName = null;
        LinkTemplate decorationLabel = null;
        Integer confidence = null;

        while (cont) {
            int stage = dec.decodeElementIndex(desc);
            switch (stage) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more elements.
                case -1:
                    cont = false;
                    break;
                case 0:
                    type = dec.decodeStringElement(desc, 0);
                    idx |= 1;
                    break;
                case 1:
                    feedId = dec.decodeStringElement(desc, 1);
                    idx |= 2;
                    break;
                case 2:
                    // Nullable elements pass in the previously decoded value, so a repeated
                    // element is decoded with the earlier one as its old value.
                    licensePlate = dec.decodeNullableSerializableElement(desc, 2, Timestamp2Serializer.INSTANCE, licensePlate);
                    idx |= 4;
                    break;
                case 3:
                    modelName = dec.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, modelName);
                    idx |= 8;
                    break;
                case 4:
                    decorationLabel = dec.decodeNullableSerializableElement(desc, 4, LinkTemplateSerializer.INSTANCE, decorationLabel);
                    idx |= 16;
                    break;
                case 5:
                    confidence = dec.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, confidence);
                    idx |= 32;
                    break;
                // An index outside 0..5 goes to unknownField, and the method returns null without
                // calling endStructure.
                default:
                    SerializationErrors.unknownField(stage);
                    return null;
            }
        }

        dec.endStructure(desc);
        // The mask tells EventDetails which elements were present; a payload with type, feed_id
        // and confidence gives 1 | 2 | 32 = 35.
        return new EventDetails(idx, type, feedId, licensePlate, modelName, decorationLabel, confidence);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EventDetails prediction = (EventDetails) obj;
        // getClass() throws NullPointerException on a null value before anything is written.
        prediction.getClass();

        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        
        String type = prediction.type;
        String feedId = prediction.feedId;
        Timestamp2 licensePlate = prediction.licensePlate;
        String modelName = prediction.modelName;
        LinkTemplate decLabel = prediction.decorationLabel;
        Integer confidence = prediction.confidence;

        enc.encodeStringElement(desc, 0, type);
        enc.encodeStringElement(desc, 1, feedId);

        // Example: when licensePlate is null and the encoder does not encode defaults, element 2
        // is left out of the output.
        if (enc.shouldEncodeElementDefault(desc, 2) || licensePlate != null) {
            enc.encodeNullableSerializableElement(desc, 2, Timestamp2Serializer.INSTANCE, licensePlate);
        }
        if (enc.shouldEncodeElementDefault(desc, 3) || modelName != null) {
            enc.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, modelName);
        }
        if (enc.shouldEncodeElementDefault(desc, 4) || decLabel != null) {
            enc.encodeNullableSerializableElement(desc, 4, LinkTemplateSerializer.INSTANCE, decLabel);
        }
        if (enc.shouldEncodeElementDefault(desc, 5) || confidence != null) {
            enc.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, confidence);
        }

        enc.endStructure(desc);
    }
}
