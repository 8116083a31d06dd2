/*
 * kotlinx.serialization serializer for TransitScheduleRoute, which has three elements: a required
 * routeId string, an optional nullable alertIds list and a required directions list. The
 * serializers for the two lists come from the Lazy array TransitScheduleRoute.CHILD_SERIALIZERS,
 * indexed by element number. childSerializers, deserialize and serialize therefore all resolve the
 * same list serializers. deserialize takes elements in decoder order and hands the
 * TransitScheduleRoute constructor a bit mask of those it saw.
 */
package unnamed;

import kotlin.Lazy;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

public final class TransitScheduleRouteSerializer implements GeneratedSerializer {

    public static final TransitScheduleRouteSerializer INSTANCE = new TransitScheduleRouteSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int elementIndex;
        String routeId;
        List directions;
        List alertIds;
        boolean reading;
        SerialDescriptor descriptor;
        CompositeDecoder composite;
        Lazy[] lazyArr;
        reading = true;
        directions = null;
        routeId = null;
        // Bit 1 marks routeId, bit 2 alertIds and bit 4 directions. A payload with only routeId
        // and directions gives 5 and leaves alertIds null.
        int mask = 0;
        alertIds = null;
        elementIndex = 0;
        descriptor = getDescriptor();
        composite = decoder.beginStructure(descriptor);
        // Only indices 1 and 2 are read from this array; routeId is decoded directly as a string.
        lazyArr = TransitScheduleRoute.CHILD_SERIALIZERS;
        while (reading) {
            elementIndex = composite.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    routeId = composite.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The alertIds read so far is passed as the previous value, which is null on
                    // first sight. The nullable call lets an explicit null in the input come
                    // through as null.
                    alertIds = (List) composite.decodeNullableSerializableElement(descriptor, 1, (KSerializer) lazyArr[1].getValue(), alertIds);
                    mask |= 2;
                    break;
                case 2:
                    // The non-nullable call is used because directions is declared without a
                    // nullable wrapper in childSerializers.
                    directions = (List) composite.decodeSerializableElement(descriptor, 2, (KSerializer) lazyArr[2].getValue(), directions);
                    mask |= 4;
                    break;
                default:
                    // An index other than -1, 0, 1 or 2 is handed to
                    // SerializationErrors.throwUnknownField, and decoding stops without
                    // endStructure.
                    SerializationErrors.throwUnknownField(elementIndex);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // The mask lets the constructor tell which of the three elements appeared in the input.
        return new TransitScheduleRoute(mask, routeId, alertIds, directions);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] objArr;
        Lazy[] lazyArr = TransitScheduleRoute.CHILD_SERIALIZERS;
        objArr = new KSerializer[3];
        objArr[0] = StringSerializer.INSTANCE;
        // Element 1 is wrapped with StationListKt.nullable to match the nullable decode and encode
        // calls, while element 2 stays non-nullable. Array order must match the descriptor
        // indices.
        objArr[1] = StationListKt.nullable((KSerializer) lazyArr[1].getValue());
        objArr[2] = (KSerializer) lazyArr[2].getValue();
        return objArr;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {

        TransitScheduleRoute value = (TransitScheduleRoute) object;
        List alertIds;
        String routeId;
        SerialDescriptor descriptor;
        CompositeEncoder composite;
        Lazy[] lazyArr;

        descriptor = getDescriptor();
        composite = encoder.beginStructure(descriptor);
        lazyArr = TransitScheduleRoute.CHILD_SERIALIZERS;
        routeId = value.routeId;
        alertIds = value.alertIds;
        // routeId is written on every call, matching its required entry in the descriptor.
        composite.encodeStringElement(descriptor, 0, routeId);

        // Absent alert ids are the default and are written only when the format asks for defaults
        if (composite.shouldEncodeElementDefault(descriptor, 1) || alertIds != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, (KSerializer) lazyArr[1].getValue(), alertIds);
        }

        // directions is written unconditionally, even when the list is empty, since its descriptor
        // entry is required.
        composite.encodeSerializableElement(descriptor, 2, (KSerializer) lazyArr[2].getValue(), value.directions);
        composite.endStructure(descriptor);
    }

    static {

        PluginGeneratedSerialDescriptor descriptor0;

        // INSTANCE is initialized earlier in textual order, so it is non-null here. The element
        // count 3 must equal the number of addElement calls below.
        descriptor0 = new PluginGeneratedSerialDescriptor(
                "transit.impl.bplanner.model2.entities.TransitScheduleRoute", INSTANCE, 3);
        // The boolean is the optional flag. Only alertIds is optional; routeId and directions are
        // marked required.
        descriptor0.addElement("routeId", false);
        descriptor0.addElement("alertIds", true);
        descriptor0.addElement("directions", false);
        descriptor = descriptor0;
    }

    private static final SerialDescriptor descriptor;
}
