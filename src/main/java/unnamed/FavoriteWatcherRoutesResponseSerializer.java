/*
 * kotlinx.serialization serializer for FavoriteRoutesResponse, a structure with one required
 * element, routes. The descriptor is built once in the static block, and every path takes the list
 * serializer lazily from FavoriteRoutesResponse.serializers[0]. deserialize reads element indices
 * until the decoder reports the end and passes a presence mask with the list to the constructor;
 * serialize writes routes as element 0 inside one structure.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FavoriteWatcherRoutesResponseSerializer implements GeneratedSerializer {
    public static final FavoriteWatcherRoutesResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FavoriteWatcherRoutesResponseSerializer serializer = new FavoriteWatcherRoutesResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.api.responses.FavoriteWatcherRoutesResponse", serializer, 1);
        // false marks routes as not optional.
        generatedDescriptor.addElement("routes", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Uses the same lazy slot as deserialize and serialize, so all three agree on the list
        // type.
        return new KSerializer[]{(KSerializer) FavoriteRoutesResponse.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = FavoriteRoutesResponse.serializers;
        boolean reading = true;
        List list = null;
        int seen = 0;
        while (reading) {
            int index = reader.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of input; any index other than 0 is
            // unknown to this one-element descriptor and throws.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The previous list is handed back to the decoder, which may use it if routes
                // appears more than once.
                list = (List) reader.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), list);
                // seen is a bit mask of elements read: 1 means routes was present, 0 that it was
                // missing, and the constructor decides what a missing field means.
                seen = 1;
            }
        }
        reader.endStructure(serialDescriptor);
        return new FavoriteRoutesResponse(seen, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FavoriteRoutesResponse response = (FavoriteRoutesResponse) value;
        // getClass() acts as a null check, failing with NullPointerException before anything is
        // written.
        response.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder writer = encoder.beginStructure(serialDescriptor);
        writer.encodeSerializableElement(serialDescriptor, 0, (KSerializer) FavoriteRoutesResponse.serializers[0].getValue(), response.routes);
        writer.endStructure(serialDescriptor);
    }
}
