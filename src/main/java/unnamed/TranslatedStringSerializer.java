/*
 * Converts TranslatedString values to and from a structured encoding with one element holding the
 * translations map. The descriptor is built once in the static initializer. childSerializers,
 * deserialize and serialize all take the map serializer from entry 0 of
 * TranslatedString.childSerializers through getValue(), so the three stay in agreement.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Map;

public final class TranslatedStringSerializer implements gq2 {
    public static final TranslatedStringSerializer INSTANCE;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private static final SerialDescriptor descriptor;
    static {
        TranslatedStringSerializer translatedStringSerializer = new TranslatedStringSerializer();
        INSTANCE = translatedStringSerializer;
        im5 pluginGeneratedSerialDescriptor = new im5("transit.impl.bplanner.model2.entities.TranslatedString", translatedStringSerializer, 1);
        pluginGeneratedSerialDescriptor.l("translations", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) TranslatedString.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(pf1 decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        m01 compositeDecoder = decoder.c(serialDescriptor);
        zs3[] serializers = TranslatedString.childSerializers;
        // seen becomes 1 once index 0 is read; input with no element gives the constructor seen 0
        // and a null map.
        int seen = 0;
        Map map = null;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.i(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                // Any index other than -1 or 0 is passed to UnknownFieldFailure.k, and null is
                // returned if that call returns.
                if (index != 0) {
                    UnknownFieldFailure.k(index);
                    return null;
                }
                map = (Map) compositeDecoder.r(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), map);
                seen |= 1;
            }
        }
        compositeDecoder.a(serialDescriptor);
        return new TranslatedString(seen, map);
    }

    @Override
    public final void serialize(l02 encoder, Object objValue) {
        TranslatedString translatedString = (TranslatedString) objValue;
        translatedString.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        n01 compositeEncoder = encoder.c(serialDescriptor);
        // The map is handed to o without a null check.
        compositeEncoder.o(serialDescriptor, 0, (KSerializer) TranslatedString.childSerializers[0].getValue(), translatedString.translations);
        compositeEncoder.a(serialDescriptor);
    }
}
