/*
 * kotlinx.serialization serializer for LatLngZoom, a structure of three required doubles:
 * latitude, longitude and zoom at element indices 0, 1 and 2. The shared descriptor built in the
 * static block fixes those names and indices, and childSerializers, deserialize and serialize all
 * depend on that same order. Decoding accepts elements in any order and records which ones it saw
 * in a bit mask, which it passes to the LatLngZoom constructor.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LatLngZoomSerializer implements GeneratedSerializer {
    public static final LatLngZoomSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { (KSerializer)DoubleSerializer.INSTANCE, (KSerializer)DoubleSerializer.INSTANCE, (KSerializer)DoubleSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = LatLngZoomSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Bit 0x1 marks latitude, 0x2 longitude and 0x4 zoom; for example, input with only
        // latitude and zoom leaves the mask at 0x5 and longitude at 0.0.
        int mask = 0;
        double latitude = 0.0;
        double longitude = 0.0;
        double zoom = 0.0;
        boolean reading = true;
        // A value of -1 from decodeElementIndex means no elements remain; a field that appears
        // twice in the input overwrites its earlier value.
        while (reading) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            SerializationErrors.unknownIndex(decodeElementIndex);
                            return null;
                        }
                        zoom = beginStructure.decodeDoubleElement(descriptor, 2);
                        mask |= 0x4;
                    }
                    else {
                        longitude = beginStructure.decodeDoubleElement(descriptor, 1);
                        mask |= 0x2;
                    }
                }
                else {
                    latitude = beginStructure.decodeDoubleElement(descriptor, 0);
                    mask |= 0x1;
                }
            }
            else {
                reading = false;
            }
        }
        // endStructure must follow the last read so the decoder can finish the enclosing object.
        beginStructure.endStructure(descriptor);
        return new LatLngZoom(mask, latitude, longitude, zoom);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return LatLngZoomSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final LatLngZoom latLngZoom = (LatLngZoom) o;
        final SerialDescriptor descriptor = LatLngZoomSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final double latitude = latLngZoom.latitude;
        // All three elements are always written, in index order 0, 1, 2.
        beginStructure.encodeDoubleElement(descriptor, 0, latitude);
        final double longitude = latLngZoom.longitude;
        beginStructure.encodeDoubleElement(descriptor, 1, longitude);
        final double zoom = latLngZoom.zoom;
        beginStructure.encodeDoubleElement(descriptor, 2, zoom);
        beginStructure.endStructure(descriptor);
    }
    
    static {
        (descriptor = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.config.entities.common.LatLngZoom", INSTANCE = new LatLngZoomSerializer(), 3)).addElement("latitude", false);
        // INSTANCE is created while the descriptor is built, so both exist once class
        // initialisation ends; each false argument declares that element required.
        LatLngZoomSerializer.descriptor.addElement("longitude", false);
        LatLngZoomSerializer.descriptor.addElement("zoom", false);
    }
}
