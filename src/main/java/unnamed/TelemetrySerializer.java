/*
 * Converts Telemetry objects to and from kotlinx.serialization structures with nine required
 * elements: seven strings and two ints. The static descriptor fixes element names and order, and
 * childSerializers, deserialize and serialize all use the same indices 0 to 8. Decoding accepts
 * elements in whatever order the decoder reports them. It records which elements were seen in a
 * bitmask that is passed to the Telemetry constructor.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

// Serializer
public final class TelemetrySerializer implements GeneratedSerializer {
    /**
     * Shared instance; the descriptor built in the static block refers to it, so it is created
     * first.
     */
    public final static TelemetrySerializer INSTANCE;
    private final static SerialDescriptor descriptor;

    static {
        INSTANCE = new TelemetrySerializer();
        // The first argument is the serial name; 9 is the element count and must match the
        // addElement calls below.
        final var im = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.colibri.heimdall.model.Telemetry", INSTANCE, 9);
        // false marks each element as not optional.
        im.addElement("device.codename", false);
        im.addElement("device.model", false);
        im.addElement("device.manufacturer", false);
        im.addElement("os.version", false);
        im.addElement("os.geocoder.status", false);
        im.addElement("app.version.name", false);
        im.addElement("app.version.code", false);
        im.addElement("app.id", false);
        im.addElement("request.source", false);
        descriptor = im;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows element indices: positions 3 and 6 are IntSerializer, matching
        // osVersion and the app version code.
        return (KSerializer[]) new KSerializer[] {
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final var descriptor = TelemetrySerializer.descriptor;
        final var compositeDecoder = decoder.beginStructure(descriptor);
        // Loop flag: it stays 1 until the decoder reports that the structure is done.
        int lowered = 1;

        String os_geocoder_status = null;
        String request_source = null;
        // Int fields stay 0 and strings stay null for elements that never appear.
        int osVersion = 0;
        int versionCode = 0;
        String deviceCodeName = null;
        String deviceModel = null;
        String deviceManufacturer = null;
        String versionName = null;
        String appId = null;
        // Bit n is set when element n is decoded; with all nine present the mask is 511, and with
        // only the codename and model it is 3.
        int bitmask = 0;

        while (lowered != 0) {
            // The decoder chooses the order; an element that appears twice overwrites the earlier
            // value and sets the same bit.
            final int index = compositeDecoder.decodeElementIndex(descriptor);

            switch (index) {
                case 0:
                    deviceCodeName = compositeDecoder.decodeStringElement(descriptor, 0);
                    bitmask |= 1;
                    break;

                case 1:
                    deviceModel = compositeDecoder.decodeStringElement(descriptor, 1);
                    bitmask |= 2;
                    break;

                case 2:
                    deviceManufacturer = compositeDecoder.decodeStringElement(descriptor, 2);
                    bitmask |= 4;
                    break;

                case 3:
                    osVersion = compositeDecoder.decodeIntElement(descriptor, 3);
                    bitmask |= 8;
                    break;

                case 4:
                    os_geocoder_status = compositeDecoder.decodeStringElement(descriptor, 4);
                    bitmask |= 16;
                    break;

                case 5:
                    versionName = compositeDecoder.decodeStringElement(descriptor, 5);
                    bitmask |= 32;
                    break;

                case 6:
                    versionCode = compositeDecoder.decodeIntElement(descriptor, 6);
                    bitmask |= 64;
                    break;

                case 7:
                    appId = compositeDecoder.decodeStringElement(descriptor, 7);
                    bitmask |= 128;
                    break;

                case 8:
                    request_source = compositeDecoder.decodeStringElement(descriptor, 8);
                    bitmask |= 256;
                    break;

                // -1 is the decoder's end-of-structure index.
                case -1:
                    lowered = 0;
                    break;

                default:
                    SerializationUtils.throwUnknownIndex(index);
                    return null;
            }
        }

        compositeDecoder.endStructure(descriptor);
        // The bitmask goes first, followed by the fields in descriptor order.
        return new Telemetry(bitmask, deviceCodeName, deviceModel, deviceManufacturer, osVersion, os_geocoder_status, versionName, versionCode, appId, request_source);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TelemetrySerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ((Telemetry) value).getClass();
        final var descriptor = TelemetrySerializer.descriptor;
        final var compositeEncoder = encoder.beginStructure(descriptor);

        compositeEncoder.encodeStringElement(descriptor, 0, ((Telemetry) value).deviceCodeName);
        compositeEncoder.encodeStringElement(descriptor, 1, ((Telemetry) value).deviceModel);
        compositeEncoder.encodeStringElement(descriptor, 2, ((Telemetry) value).deviceManufacturer);
        // encodeIntElement takes (descriptor, index, value), the same argument order as the string
        // calls.
        compositeEncoder.encodeIntElement(descriptor, 3, ((Telemetry) value).osVersion);
        compositeEncoder.encodeStringElement(descriptor, 4, ((Telemetry) value).osGeocoderStatus);
        compositeEncoder.encodeStringElement(descriptor, 5, ((Telemetry) value).appVersionName);
        compositeEncoder.encodeIntElement(descriptor, 6, ((Telemetry) value).appVersionCode);
        compositeEncoder.encodeStringElement(descriptor, 7, ((Telemetry) value).appId);
        compositeEncoder.encodeStringElement(descriptor, 8, ((Telemetry) value).requestSource);

        // Each beginStructure is paired with endStructure, here and in deserialize.
        compositeEncoder.endStructure(descriptor);
    }
}
