/*
 * Converts TransitArrivalsAndDepartures to and from kotlinx.serialization formats as six optional
 * elements at fixed indices: stopId, alertIds, stopTimes, usefulLinks, expiredFeeds and
 * incompleteFeeds. The descriptor, childSerializers, deserialize and serialize all rely on that
 * same index order. Elements 1 to 5 use the lazily built serializers in
 * TransitArrivalsAndDepartures.serializers, while stopId uses the string serializer. Decoding
 * accepts elements in any order and reports which ones arrived as a bit mask passed to the
 * constructor. Encoding writes an element only when it differs from its default or the encoder
 * asks for defaults.
 */
package unnamed;

import kotlin.Lazy;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class TransitArrivalsAndDeparturesSerializer implements GeneratedSerializer {

    /**
     * Shared singleton; the descriptor built alongside it refers back to this instance.
     */
    public static final TransitArrivalsAndDeparturesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TransitArrivalsAndDeparturesSerializer serializer = new TransitArrivalsAndDeparturesSerializer();
        INSTANCE = serializer;
        // The element count of 6 must stay in step with the addElement calls and every index
        // below. The true flag marks each element optional, so input may omit any of them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("transit.impl.bplanner.model2.entities.TransitArrivalsAndDepartures", serializer, 6);
        pluginGeneratedSerialDescriptor.addElement("stopId", true);
        pluginGeneratedSerialDescriptor.addElement("alertIds", true);
        pluginGeneratedSerialDescriptor.addElement("stopTimes", true);
        pluginGeneratedSerialDescriptor.addElement("usefulLinks", true);
        pluginGeneratedSerialDescriptor.addElement("expiredFeeds", true);
        pluginGeneratedSerialDescriptor.addElement("incompleteFeeds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = TransitArrivalsAndDepartures.serializers;
        // Array positions follow descriptor indices. Every element except stopTimes at index 2 is
        // wrapped as nullable, matching the nullable and non-nullable decode and encode calls
        // below.
        return new KSerializer[]{StationListKt.nullable(StringSerializer.INSTANCE), StationListKt.nullable((KSerializer) serializers[1].getValue()), (KSerializer) serializers[2].getValue(), StationListKt.nullable((KSerializer) serializers[3].getValue()), StationListKt.nullable((KSerializer) serializers[4].getValue()), StationListKt.nullable((KSerializer) serializers[5].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure opens the object and is paired with endStructure once decodeElementIndex
        // reports -1, the library's done marker.
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = TransitArrivalsAndDepartures.serializers;
        String stopId = null;
        List alertIds = null;
        List stopTimes = null;
        List usefulLinks = null;
        List expiredFeeds = null;
        List incompleteFeeds = null;
        boolean reading = true;
        // bit per element index that was present in the input
        int seenMask = 0;
        while (reading) {
            // Elements arrive in the order the input gives them and may repeat; the current local
            // is passed back as the previous value when an element is decoded again.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    stopId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, stopId);
                    // Bit n is set for element n, so input holding only stopId and stopTimes gives
                    // 1 | 4 = 5; absent elements stay null in the locals passed on.
                    seenMask |= 1;
                    break;
                case 1:
                    alertIds = (List) composite.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), alertIds);
                    seenMask |= 2;
                    break;
                case 2:
                    // stopTimes takes the non-nullable decode path, unlike the other lists.
                    stopTimes = (List) composite.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), stopTimes);
                    seenMask |= 4;
                    break;
                case 3:
                    usefulLinks = (List) composite.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), usefulLinks);
                    seenMask |= 8;
                    break;
                case 4:
                    expiredFeeds = (List) composite.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), expiredFeeds);
                    seenMask |= 16;
                    break;
                case 5:
                    incompleteFeeds = (List) composite.decodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) serializers[5].getValue(), incompleteFeeds);
                    seenMask |= 32;
                    break;
                default:
                    // Any index outside 0–5 goes to DecoderErrors.unknownIndex, and the null
                    // return follows only if that call returns.
                    DecoderErrors.unknownIndex(index);
                    return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask goes to the constructor ahead of the six values, which are passed in descriptor
        // order.
        return new TransitArrivalsAndDepartures(seenMask, stopId, alertIds, stopTimes, usefulLinks, expiredFeeds, incompleteFeeds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TransitArrivalsAndDepartures pq = (TransitArrivalsAndDepartures) obj;
        List incompleteFeeds = pq.incompleteFeeds;
        List expiredFeeds = pq.expiredFeeds;
        List usefulLinks = pq.usefulLinks;
        List stopTimes = pq.stopTimes;
        List alertIds = pq.alertIds;
        String stopId = pq.stopId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder abstractEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = TransitArrivalsAndDepartures.serializers;
        // Each element is written only when the format asks for default values or the value
        // differs from its default, here null, so a null stopId is otherwise left out.
        if (abstractEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || stopId != null) {
            abstractEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, stopId);
        }
        if (abstractEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || alertIds != null) {
            abstractEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), alertIds);
        }
        // The default for stopTimes is the empty list: it is skipped when safeEquals finds it
        // equal to EmptyList.INSTANCE, unless defaults are requested.
        if (abstractEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !ComposeRuntimeKt.safeEquals(stopTimes, EmptyList.INSTANCE)) {
            abstractEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), stopTimes);
        }
        if (abstractEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || usefulLinks != null) {
            abstractEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), usefulLinks);
        }
        if (abstractEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || expiredFeeds != null) {
            abstractEncoder.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), expiredFeeds);
        }
        if (abstractEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || incompleteFeeds != null) {
            abstractEncoder.encodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) serializers[5].getValue(), incompleteFeeds);
        }
        // Closes the object opened by beginStructure, so every element write must come before this
        // call.
        abstractEncoder.endStructure(serialDescriptor);
    }
}
