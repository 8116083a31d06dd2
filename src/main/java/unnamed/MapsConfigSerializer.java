/*
 * Reads and writes MapsConfig as a structure with one element, mapbox, at index 0, delegating its
 * value to MapboxConfigSerializer. The shared descriptor is built once in the static block;
 * deserialize loops over decoded element indexes, and serialize always writes the single element.
 */
package unnamed;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class MapsConfigSerializer implements GeneratedSerializer {
    public static final MapsConfigSerializer INSTANCE;
    private static final dp6 descriptor;

    static {
        MapsConfigSerializer mapsConfigSerializer = new MapsConfigSerializer();
        INSTANCE = mapsConfigSerializer;
        im5 im = new im5("hu.torsalor.menetrend.config.entities.app.MapsConfig", mapsConfigSerializer, 1);
        im.l("mapbox", false);
        descriptor = im;
    }

    @Override
    public final dm3[] childSerializers() {
        return new dm3[]{MapboxConfigSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(pf1 decoder) {
        dp6 serialDescriptor = descriptor;
        m01 beginStructure = decoder.c(serialDescriptor);
        // i keeps the loop running until the decoder reports index -1; i2 becomes 1 once mapbox
        // has been read, so MapsConfig receives 1 when the element was present and 0 when it was
        // absent.
        int i = 1;
        int i2 = 0;
        MapboxConfig mapboxConfig = null;
        while (i != 0) {
            int decodeElementIndex = beginStructure.i(serialDescriptor);
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex == 0) {
                mapboxConfig = (MapboxConfig) beginStructure.r(serialDescriptor, 0, MapboxConfigSerializer.INSTANCE, mapboxConfig);
                i2 = 1;
            } else {
                // Any index other than -1 or 0 ends decoding through throwUnknownIndex.
                SerializationErrors.throwUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        beginStructure.a(serialDescriptor);
        return new MapsConfig(i2, mapboxConfig);
    }

    @Override
    public final dp6 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(l02 encoder, Object obj) {
        MapsConfig config = (MapsConfig) obj;
        // getClass dereferences config, throwing NullPointerException on a null value before any
        // output is begun.
        config.getClass();
        dp6 serialDescriptor = descriptor;
        n01 beginStructure = encoder.c(serialDescriptor);
        beginStructure.o(serialDescriptor, 0, MapboxConfigSerializer.INSTANCE, config.mapbox);
        beginStructure.a(serialDescriptor);
    }
}
