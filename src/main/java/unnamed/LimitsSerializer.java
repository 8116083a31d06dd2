/*
 * kotlinx.serialization serializer for Limits, which has one optional element,
 * arrivals_and_departures, delegated to ArrivalsAndDeparturesLimitsSerializer. The shared INSTANCE
 * uses a descriptor built once in the static block. Decoding reads elements in any order until the
 * decoder signals the end and records in a bit mask whether the element was seen. Encoding skips
 * the element when it equals a freshly built default ArrivalsAndDepartures.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LimitsSerializer implements GeneratedSerializer {
    public static final LimitsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LimitsSerializer serializer = new LimitsSerializer();
        INSTANCE = serializer;
        // The trailing 1 is the element count, and addElement's true marks the element optional,
        // so input without it still decodes.
        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.config.entities.data.BPlannerApiConfig.Limits", serializer, 1);
        plugin.addElement("arrivals_and_departures", true);
        descriptor = plugin;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ArrivalsAndDeparturesLimitsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        ArrivalsAndDepartures arrivalsAndDepartures = null;
        boolean morePropertiesToDecode = true;
        // Bit 0 is set once arrivals_and_departures has been read, and the mask is passed to the
        // Limits constructor together with the value.
        int bitField = 0;
        while (morePropertiesToDecode) {
            int elementIndex = beginStructure.decodeElementIndex(serialDesc);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (elementIndex == -1) {
                morePropertiesToDecode = false;
            } else if (elementIndex == 0) {
                // The previous value is passed as the old value, so if the key repeats it is
                // decoded again and the mask stays 1.
                arrivalsAndDepartures = beginStructure.decodeSerializableElement(serialDesc, 0, ArrivalsAndDeparturesLimitsSerializer.INSTANCE, arrivalsAndDepartures);
                bitField = 1;
            } else {
                // Any index other than 0 goes to SerializationErrors.unknownField, and null is
                // returned only if that call returns instead of throwing.
                SerializationErrors.unknownField(elementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDesc);
        return new Limits(bitField, arrivalsAndDepartures);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Limits limits = (Limits) value;
        limits.getClass();
        ArrivalsAndDepartures arrivalsAndDepartures = limits.arrivalsAndDepartures;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // the element is only written when it differs from its default
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || !UtilityHelpers.safeEquals(arrivalsAndDepartures, new ArrivalsAndDepartures())) {
            beginStructure.encodeSerializableElement(serialDesc, 0, ArrivalsAndDeparturesLimitsSerializer.INSTANCE, arrivalsAndDepartures);
        }
        beginStructure.endStructure(serialDesc);
    }
}
