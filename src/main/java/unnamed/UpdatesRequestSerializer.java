/*
 * kotlinx.serialization serializer for an update-registration request with 17 fields. The fields
 * cover app identity and version, OS and device details, user and device ids, an optional device
 * token and its type, the locale, push permission and two list fields whose serializers come from
 * UpdatesRequest.serializers. The descriptor is built once in the static block. childSerializers,
 * deserialize and serialize all follow the element order of the addElement calls. deserialize
 * builds a bit mask of the fields it read and passes it to the UpdatesRequest constructor.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class UpdatesRequestSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when passed to the descriptor as its
     * owning serializer; moving it below the block would pass null.
     */
    public static final UpdatesRequestSerializer INSTANCE = new UpdatesRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // 17 is the element count; it must equal the number of addElement calls and the length of
        // the childSerializers array.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.api.requests.UpdatesRequest", INSTANCE, 17);
        generated.addElement("app_id", false);
        generated.addElement("app_version", false);
        generated.addElement("app_edition", false);
        generated.addElement("os_name", false);
        generated.addElement("os_version", false);
        generated.addElement("os_version_name", false);
        generated.addElement("device_manufacturer", false);
        generated.addElement("device_model", false);
        generated.addElement("device_codename", false);
        generated.addElement("user_id", false);
        generated.addElement("device_id", false);
        // The second argument marks an element optional: device_token and device_token_type may be
        // missing from input, and every other element is declared required.
        generated.addElement("device_token", true);
        generated.addElement("device_token_type", true);
        generated.addElement("current_locale", false);
        generated.addElement("push_permission_granted", false);
        generated.addElement("packages", false);
        generated.addElement("notification_preferences", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Elements 15 and 16 use serializers from UpdatesRequest's Lazy array, which resolves each
        // one on first getValue.
        Lazy[] serializers = UpdatesRequest.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow element order: indices 1 and 4 are ints, 11 and 12 nullable strings, 14 a
        // boolean, 15 and 16 the list serializers, and the rest strings.
        return new KSerializer[]{
                stringSerializer,
                IntSerializer.INSTANCE,
                stringSerializer,
                stringSerializer,
                IntSerializer.INSTANCE,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                StationListKt.nullable(stringSerializer),
                StationListKt.nullable(stringSerializer),
                stringSerializer,
                BooleanSerializer.INSTANCE,
                (KSerializer) serializers[15].getValue(),
                (KSerializer) serializers[16].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UpdatesRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = UpdatesRequest.serializers;
        List notificationPreferences = null;
        List packages = null;
        String deviceTokenType = null;
        String deviceToken = null;
        // Bit i is set when element i is decoded; for example, reading only app_id and app_version
        // gives 0x3, and reading all 17 elements gives 0x1FFFF.
        int mask = 0;
        boolean running = true;
        boolean pushPermissionGranted = false;
        int appVersion = 0;
        String deviceId = null;
        int osVersion = 0;
        String userId = null;
        String deviceCodename = null;
        String deviceModel = null;
        String deviceManufacturer = null;
        String osVersionName = null;
        String osName = null;
        String appEdition = null;
        String appId = null;
        String currentLocale = null;
        while (running) {
            // The format may report elements in any order; -1 ends the loop, and any other index
            // selects the field to read.
            final int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    running = false;
                    continue;
                }
                case 0: {
                    appId = input.decodeStringElement(descriptor, 0);
                    mask |= 0x1;
                    continue;
                }
                case 1: {
                    appVersion = input.decodeIntElement(descriptor, 1);
                    mask |= 0x2;
                    continue;
                }
                case 2: {
                    appEdition = input.decodeStringElement(descriptor, 2);
                    mask |= 0x4;
                    continue;
                }
                case 3: {
                    osName = input.decodeStringElement(descriptor, 3);
                    mask |= 0x8;
                    continue;
                }
                case 4: {
                    osVersion = input.decodeIntElement(descriptor, 4);
                    mask |= 0x10;
                    continue;
                }
                case 5: {
                    osVersionName = input.decodeStringElement(descriptor, 5);
                    mask |= 0x20;
                    continue;
                }
                case 6: {
                    deviceManufacturer = input.decodeStringElement(descriptor, 6);
                    mask |= 0x40;
                    continue;
                }
                case 7: {
                    deviceModel = input.decodeStringElement(descriptor, 7);
                    mask |= 0x80;
                    continue;
                }
                case 8: {
                    deviceCodename = input.decodeStringElement(descriptor, 8);
                    mask |= 0x100;
                    continue;
                }
                case 9: {
                    userId = input.decodeStringElement(descriptor, 9);
                    mask |= 0x200;
                    continue;
                }
                case 10: {
                    deviceId = input.decodeStringElement(descriptor, 10);
                    mask |= 0x400;
                    continue;
                }
                case 11: {
                    // The token decoded so far is passed as the previous value, so a repeated key
                    // replaces it with the latest one.
                    deviceToken = (String) input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, deviceToken);
                    mask |= 0x800;
                    continue;
                }
                case 12: {
                    deviceTokenType = (String) input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, deviceTokenType);
                    mask |= 0x1000;
                    continue;
                }
                case 13: {
                    currentLocale = input.decodeStringElement(descriptor, 13);
                    mask |= 0x2000;
                    continue;
                }
                case 14: {
                    pushPermissionGranted = input.decodeBooleanElement(descriptor, 14);
                    mask |= 0x4000;
                    continue;
                }
                case 15: {
                    // The list serializers come from the same Lazy array as in childSerializers,
                    // so encoding and decoding use the same element serializers.
                    packages = (List) input.decodeSerializableElement(descriptor, 15, (KSerializer) serializers[15].getValue(), packages);
                    mask |= 0x8000;
                    continue;
                }
                case 16: {
                    notificationPreferences = (List) input.decodeSerializableElement(descriptor, 16, (KSerializer) serializers[16].getValue(), notificationPreferences);
                    mask |= 0x10000;
                    continue;
                }
                default: {
                    // Any index other than -1 and 0 through 16 goes to handleUnknownIndex; the
                    // null return is reached only if that call returns normally.
                    ThrowHelper.handleUnknownIndex(index);
                    return null;
                }
            }
        }
        input.endStructure(descriptor);
        // Fields never read keep null, 0 or false, and the mask tells the constructor which ones
        // were actually present.
        return new UpdatesRequest(mask, appId, appVersion, appEdition, osName, osVersion, osVersionName, deviceManufacturer, deviceModel, deviceCodename, userId, deviceId, deviceToken, deviceTokenType, currentLocale, pushPermissionGranted, packages, notificationPreferences);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UpdatesRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final UpdatesRequest updatesRequest = (UpdatesRequest) o;
        final SerialDescriptor descriptor = UpdatesRequestSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final Lazy[] serializers = UpdatesRequest.serializers;
        // Elements are written in descriptor order, 0 through 16, matching the decode cases.
        output.encodeStringElement(descriptor, 0, updatesRequest.appId);
        output.encodeIntElement(1, updatesRequest.appVersion, descriptor);
        output.encodeStringElement(descriptor, 2, updatesRequest.appEdition);
        output.encodeStringElement(descriptor, 3, updatesRequest.osName);
        output.encodeIntElement(4, updatesRequest.osVersion, descriptor);
        output.encodeStringElement(descriptor, 5, updatesRequest.osVersionName);
        output.encodeStringElement(descriptor, 6, updatesRequest.deviceManufacturer);
        output.encodeStringElement(descriptor, 7, updatesRequest.deviceModel);
        output.encodeStringElement(descriptor, 8, updatesRequest.deviceCodename);
        output.encodeStringElement(descriptor, 9, updatesRequest.userId);
        output.encodeStringElement(descriptor, 10, updatesRequest.deviceId);
        // A token field is written when it is non-null, or when it is null and
        // shouldEncodeElementDefault returns true; for example, a null deviceToken is omitted when
        // that call returns false.
        if (output.shouldEncodeElementDefault(descriptor) || updatesRequest.deviceToken != null) {
            output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, updatesRequest.deviceToken);
        }
        if (output.shouldEncodeElementDefault(descriptor) || updatesRequest.deviceTokenType != null) {
            output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, updatesRequest.deviceTokenType);
        }
        output.encodeStringElement(descriptor, 13, updatesRequest.currentLocale);
        output.encodeBooleanElement(descriptor, 14, updatesRequest.pushPermissionGranted);
        // Both list fields are always written, using the same lazily resolved serializers as
        // decoding.
        output.encodeSerializableElement(descriptor, 15, (KSerializer) serializers[15].getValue(), updatesRequest.packages);
        output.encodeSerializableElement(descriptor, 16, (KSerializer) serializers[16].getValue(), updatesRequest.notificationPreferences);
        // Closes the structure opened by beginStructure; every element must be written before this
        // call.
        output.endStructure(descriptor);
    }
}
