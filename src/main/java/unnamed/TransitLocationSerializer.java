/*
 * kotlinx.serialization serializer for TransitLocation, a structure of two optional doubles: lat
 * at index 0 and lon at index 1. deserialize accepts the elements in whatever order the decoder
 * reports them. It records each one it sees in a bit mask that is passed to the TransitLocation
 * constructor. serialize omits zero coordinates unless the format asks for defaults. The
 * descriptor is built once in the static block and shared by every call.
 */
package unnamed;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TransitLocationSerializer implements GeneratedSerializer {

    public static final TransitLocationSerializer INSTANCE = new TransitLocationSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {

        // index doubles as the loop flag. It becomes 0 only when decodeElementIndex returns -1,
        // the decoder's end-of-structure value.
        int index = 1;
        // Bit 1 marks lat as read and bit 2 marks lon. A payload holding only lon gives mask 2 and
        // leaves lat at 0.0.
        int bitMask = 0;
        double lat = 0.0;
        double lon = 0.0;
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);

        while (index != 0) {
            int elementIndex = composite.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case -1:
                    index = 0;
                    break;
                case 0:
                    lat = composite.decodeDoubleElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    lon = composite.decodeDoubleElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 goes to
                    // SerializationErrors.throwUnknownField. Decoding then stops without calling
                    // endStructure.
                    SerializationErrors.throwUnknownField(elementIndex);
                    return null;
            }
        }

        // Pairs with beginStructure once the loop has seen the end marker.
        composite.endStructure(descriptor);
        return new TransitLocation(bitMask, lat, lon);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Array order must follow the descriptor indices, lat then lon.
        return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object object) {

        TransitLocation value = (TransitLocation) object;
        double lon;
        double lat;
        SerialDescriptor descriptor;
        CompositeEncoder composite;

        lon = value.lon;
        lat = value.lat;
        descriptor = getDescriptor();
        composite = encoder.beginStructure(descriptor);

        // Zero coordinates are defaults and are written only when the format asks for defaults
        if (composite.shouldEncodeElementDefault(descriptor, 0) || Double.compare(lat, 0.0) != 0) {
            // Double.compare separates -0.0 from 0.0, so a lat of -0.0 is still written, as is
            // NaN.
            composite.encodeDoubleElement(descriptor, 0, lat);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || Double.compare(lon, 0.0) != 0) {
            composite.encodeDoubleElement(descriptor, 1, lon);

        }
        composite.endStructure(descriptor);
    }

    static {

        PluginGeneratedSerialDescriptor descriptor0;

        // INSTANCE comes earlier in textual order, so it is already set when passed here. The
        // count 2 must match the number of addElement calls.
        descriptor0 = new PluginGeneratedSerialDescriptor(
                "transit.impl.bplanner.model2.entities.TransitLocation", INSTANCE, 2);
        // true marks the element optional, which is why a payload may omit lat or lon.
        descriptor0.addElement("lat", true);
        descriptor0.addElement("lon", true);
        descriptor = descriptor0;
    }

    private static final SerialDescriptor descriptor;
}
