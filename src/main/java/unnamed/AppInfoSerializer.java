/*
 * Converts AppInfo to and from a kotlinx.serialization structure of two optional integer elements:
 * latest_app_version at index 0 and required_app_version_for_updates at index 1. The static block
 * builds one shared descriptor, and every method reads it. deserialize and serialize each open a
 * structure with that descriptor, address elements by the same two indices, and close it again.
 * childSerializers returns one entry per element, in index order.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AppInfoSerializer implements GeneratedSerializer {
    public static final AppInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new AppInfoSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.api.entities.AppInfo", INSTANCE, 2);
        // The true flag marks the element optional, so input may leave it out.
        pluginGeneratedSerialDescriptor.addElement("latest_app_version", true);
        pluginGeneratedSerialDescriptor.addElement("required_app_version_for_updates", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public AppInfoSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order must match the descriptor's element indices, 0 then 1.
        KSerializer[] typeParametersSerializersArray = new KSerializer[]{StationListKt.nullable(intSerializer), StationListKt.nullable(intSerializer)};
        return typeParametersSerializersArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder serialArrayDecoder = decoder.beginStructure(serialDescriptor);
        Integer intByte = null;
        boolean decoding = true;
        // A bitmask of the elements actually read: bit 1 for index 0 and bit 2 for index 1. For
        // example, input holding only required_app_version_for_updates ends with i = 2, and
        // AppInfo receives that mask as its first constructor argument.
        int i = 0;
        Integer intByte2 = null;
        while (decoding) {
            // The decoder returns -1 (DECODE_DONE) once the structure has no more elements, which
            // ends the loop.
            int i2 = serialArrayDecoder.decodeElementIndex(serialDescriptor);
            if (i2 != -1) {
                if (i2 == 0) {
                    // The value read so far is passed in as the previous value, so a repeated key
                    // is decoded against it.
                    intByte2 = (Integer) serialArrayDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, intByte2);
                    i |= 1;
                } else if (i2 == 1) {
                    intByte = (Integer) serialArrayDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, intByte);
                    i |= 2;
                } else {
                    // Indices other than 0 and 1 go to SerializationErrors.unknownField.
                    SerializationErrors.unknownField(i2);
                    return null;
                }
            } else {
                decoding = false;
            }
        }
        // endStructure must follow the loop so the decoder can finish the structure it opened.
        serialArrayDecoder.endStructure(serialDescriptor);
        return new AppInfo(i, intByte2, intByte);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        AppInfo appInfo = (AppInfo) o;
        appInfo.getClass();
        Integer requiredVersion = appInfo.requiredAppVersionForUpdates;
        Integer latestVersion = appInfo.latestAppVersion;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The element is written when f returns true or the value is non-null, so a null version
        // is otherwise left out of the output.
        if (output.f(serialDescriptor) || latestVersion != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, latestVersion);
        }
        if (output.f(serialDescriptor) || requiredVersion != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, requiredVersion);
        }
        output.endStructure(serialDescriptor);
    }
}
