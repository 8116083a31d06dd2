/*
 * Converts an ArrivalsAndDepartures limits object to and from kotlinx.serialization form, with two
 * integer elements, max_limit and max_minutes. Decoding accepts the elements in whatever order the
 * decoder reports them and builds a bitmask of which ones appeared. It passes that mask, with the
 * values, to the ArrivalsAndDepartures constructor. Encoding writes each field only when it
 * differs from its default or the format asks for defaults. INSTANCE and the descriptor are built
 * once in the static block and shared.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrivalsAndDeparturesLimitsSerializer implements GeneratedSerializer {
    public static final ArrivalsAndDeparturesLimitsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ArrivalsAndDeparturesLimitsSerializer arrivalsAndDeparturesLimitsSerializer = new ArrivalsAndDeparturesLimitsSerializer();
        INSTANCE = arrivalsAndDeparturesLimitsSerializer;
        // Index 0 is max_limit and index 1 is max_minutes, matching the indexes used in
        // deserialize and serialize and the count of 2.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.config.entities.data.BPlannerApiConfig.Limits.ArrivalsAndDepartures", arrivalsAndDeparturesLimitsSerializer, 2);
        // The true flag marks each element optional, so input lacking it still decodes.
        pluginGeneratedSerialDescriptor.addElement("max_limit", true);
        pluginGeneratedSerialDescriptor.addElement("max_minutes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order follows the element indexes; both elements are plain ints.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit 0 is set when max_limit is read and bit 1 when max_minutes is; input with only
        // max_minutes yields 2 and leaves maxLimit at 0.
        int seen = 0;
        boolean reading = true;
        int maxLimit = 0;
        int maxMinutes = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; a repeated key just overwrites
            // the earlier value.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                maxLimit = beginStructure.decodeIntElement(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex != 1) {
                SerializationErrors.unknownField(decodeElementIndex);
                return null;
            } else {
                maxMinutes = beginStructure.decodeIntElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ArrivalsAndDepartures(seen, maxLimit, maxMinutes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ArrivalsAndDepartures arrivalsAndDepartures = (ArrivalsAndDepartures) obj;
        // getClass on a null value throws, so null fails before the structure is opened.
        arrivalsAndDepartures.getClass();
        int maxMinutes = arrivalsAndDepartures.maxMinutes;
        int maxLimit = arrivalsAndDepartures.maxLimit;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // max_limit is skipped when it equals 1000, unless the encoder requests defaults; 1000 is
        // omitted but 500 is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || maxLimit != 1000) {
            beginStructure.encodeIntElement(serialDescriptor, 0, maxLimit);
        }
        // The same rule applies to max_minutes, with 1440 as the value left out.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || maxMinutes != 1440) {
            beginStructure.encodeIntElement(serialDescriptor, 1, maxMinutes);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
