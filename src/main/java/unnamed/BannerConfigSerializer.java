/*
 * Converts BannerConfig objects to and from any kotlinx.serialization format through a fixed list
 * of 22 named elements. The static block builds INSTANCE first, then builds the descriptor that
 * points back to it, and the element order set there gives each field its index. deserialize reads
 * elements in whatever order the decoder yields them, records each seen index as a bit in a mask
 * and passes the mask and the values to the BannerConfig constructor. serialize writes elements in
 * index order and leaves optional ones out when they hold their default, and childSerializers
 * lists one serializer per index in the same order.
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
import kotlinx.serialization.internal.StringSerializer;

public final class BannerConfigSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block before the descriptor because the
     * descriptor is constructed with a reference to it.
     */
    public static final BannerConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BannerConfigSerializer bannerConfigSerializer = new BannerConfigSerializer();
        INSTANCE = bannerConfigSerializer;
        // The 22 is the element count. Each addElement call below takes the next index, starting
        // at 0, so the calls must keep the same order as the switch cases in deserialize, the
        // writes in serialize and the array in childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.config.entities.data.BannerConfig", bannerConfigSerializer, 22);
        // The boolean marks an element as optional: elements 2 to 5 and 12 to 19 may be missing
        // from input, and the rest are not flagged.
        pluginGeneratedSerialDescriptor.addElement("token", false);
        pluginGeneratedSerialDescriptor.addElement("summary", false);
        pluginGeneratedSerialDescriptor.addElement("details_label", true);
        pluginGeneratedSerialDescriptor.addElement("dismiss_label", true);
        pluginGeneratedSerialDescriptor.addElement("details_url", true);
        pluginGeneratedSerialDescriptor.addElement("image_url", true);
        pluginGeneratedSerialDescriptor.addElement("background_color", false);
        pluginGeneratedSerialDescriptor.addElement("text_color", false);
        pluginGeneratedSerialDescriptor.addElement("dismiss_background_color", false);
        pluginGeneratedSerialDescriptor.addElement("dismiss_text_color", false);
        pluginGeneratedSerialDescriptor.addElement("details_background_color", false);
        pluginGeneratedSerialDescriptor.addElement("details_text_color", false);
        pluginGeneratedSerialDescriptor.addElement("app_editions", true);
        pluginGeneratedSerialDescriptor.addElement("subscription_skus", true);
        pluginGeneratedSerialDescriptor.addElement("min_app_version", true);
        pluginGeneratedSerialDescriptor.addElement("max_app_version", true);
        pluginGeneratedSerialDescriptor.addElement("min_android_version", true);
        pluginGeneratedSerialDescriptor.addElement("max_android_version", true);
        pluginGeneratedSerialDescriptor.addElement("begin_timestamp", true);
        pluginGeneratedSerialDescriptor.addElement("end_timestamp", true);
        pluginGeneratedSerialDescriptor.addElement("dismissable", false);
        pluginGeneratedSerialDescriptor.addElement("cooldown", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns the same descriptor object on every call; formats use its element names, such as
     * details_label, as keys.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Reads one structure: the decoder yields element indices until it reports -1, and each
        // case decodes that element with the serializer for its type.
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // These starting values (0L, null, false, 0) are what the constructor receives for any
        // element the input does not contain.
        long beginTimestamp = 0L;
        long endTimestamp = 0L;
        Integer minAndroidVersion = null;
        Integer maxAppVersion = null;
        Integer minAppVersion = null;
        Integer maxAndroidVersion = null;
        String appEditions = null;
        String subscriptionSkus = null;
        // Bit i is set when element i is decoded, so the mask shows which elements appeared; input
        // holding only token, summary and cooldown gives 1 | 2 | 2097152 = 2097155.
        int seenElements = 0;
        String token = null;
        LocalizedText summary = null;
        LocalizedText detailsLabel = null;
        LocalizedText dismissLabel = null;
        LocalizedText detailsUrl = null;
        LocalizedText imageUrl = null;
        String backgroundColor = null;
        String textColor = null;
        String dismissBackgroundColor = null;
        String dismissTextColor = null;
        String detailsBackgroundColor = null;
        String detailsTextColor = null;
        boolean reading = true;
        boolean dismissable = false;
        int cooldown = 0;
        while (reading) {
            // Indices come from the descriptor; a format that reads keys by name maps each key to
            // the index given by its addElement call.
            int index = beginStructure.decodeElementIndex(serialDesc);
            switch (index) {
                // -1 is the decoder's end-of-structure signal and the only normal way out of the
                // loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    token = beginStructure.decodeStringElement(serialDesc, 0);
                    seenElements |= 1;
                    break;
                case 1:
                    // The current value is passed as the previous value, so if the same key
                    // appears twice the serializer gets what was decoded the first time.
                    summary = (LocalizedText) beginStructure.decodeSerializableElement(serialDesc, 1, LocalizedTextSerializer.INSTANCE, summary);
                    seenElements |= 2;
                    break;
                case 2:
                    detailsLabel = (LocalizedText) beginStructure.decodeNullableSerializableElement(serialDesc, 2, LocalizedTextSerializer.INSTANCE, detailsLabel);
                    seenElements |= 4;
                    break;
                case 3:
                    dismissLabel = (LocalizedText) beginStructure.decodeNullableSerializableElement(serialDesc, 3, LocalizedTextSerializer.INSTANCE, dismissLabel);
                    seenElements |= 8;
                    break;
                case 4:
                    detailsUrl = (LocalizedText) beginStructure.decodeNullableSerializableElement(serialDesc, 4, LocalizedTextSerializer.INSTANCE, detailsUrl);
                    seenElements |= 0x10;
                    break;
                case 5:
                    imageUrl = (LocalizedText) beginStructure.decodeNullableSerializableElement(serialDesc, 5, LocalizedTextSerializer.INSTANCE, imageUrl);
                    seenElements |= 0x20;
                    break;
                case 6:
                    backgroundColor = beginStructure.decodeStringElement(serialDesc, 6);
                    seenElements |= 0x40;
                    break;
                case 7:
                    textColor = beginStructure.decodeStringElement(serialDesc, 7);
                    seenElements |= 0x80;
                    break;
                case 8:
                    dismissBackgroundColor = beginStructure.decodeStringElement(serialDesc, 8);
                    seenElements |= 0x100;
                    break;
                case 9:
                    dismissTextColor = beginStructure.decodeStringElement(serialDesc, 9);
                    seenElements |= 0x200;
                    break;
                case 10:
                    detailsBackgroundColor = beginStructure.decodeStringElement(serialDesc, 10);
                    seenElements |= 0x400;
                    break;
                case 11:
                    detailsTextColor = beginStructure.decodeStringElement(serialDesc, 11);
                    seenElements |= 0x800;
                    break;
                case 12:
                    appEditions = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, appEditions);
                    seenElements |= 0x1000;
                    break;
                case 13:
                    subscriptionSkus = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, subscriptionSkus);
                    seenElements |= 0x2000;
                    break;
                case 14:
                    minAppVersion = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 14, IntSerializer.INSTANCE, minAppVersion);
                    seenElements |= 0x4000;
                    break;
                case 15:
                    maxAppVersion = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 15, IntSerializer.INSTANCE, maxAppVersion);
                    // From here the masks are written in decimal, but each is still 1 shifted left
                    // by the element index, for example 32768 = 1 << 15.
                    seenElements |= 32768;
                    break;
                case 16:
                    minAndroidVersion = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 16, IntSerializer.INSTANCE, minAndroidVersion);
                    seenElements |= 65536;
                    break;
                case 17:
                    maxAndroidVersion = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 17, IntSerializer.INSTANCE, maxAndroidVersion);
                    seenElements |= 131072;
                    break;
                case 18:
                    beginTimestamp = beginStructure.decodeLongElement(serialDesc, 18);
                    seenElements |= 262144;
                    break;
                case 19:
                    endTimestamp = beginStructure.decodeLongElement(serialDesc, 19);
                    seenElements |= 524288;
                    break;
                case 20:
                    dismissable = beginStructure.decodeBooleanElement(serialDesc, 20);
                    seenElements |= 1048576;
                    break;
                case 21:
                    cooldown = beginStructure.decodeIntElement(serialDesc, 21);
                    seenElements |= 2097152;
                    break;
                // Any other index, such as one above 21, goes to SerialUtils.throwUnknownIndex,
                // and no BannerConfig is built.
                default:
                    SerialUtils.throwUnknownIndex(index);
                    return null;
            }
        }
        // The structure is closed only after the -1 signal, so the decoder has consumed every
        // element before the object is made.
        beginStructure.endStructure(serialDesc);
        // After the leading mask, the arguments follow descriptor order. Swapping two arguments of
        // the same type here, such as two colour strings, would still compile but would mix up the
        // fields.
        return new BannerConfig(seenElements, token, summary, detailsLabel, dismissLabel, detailsUrl, imageUrl, backgroundColor, textColor, dismissBackgroundColor, dismissTextColor, detailsBackgroundColor, detailsTextColor, appEditions, subscriptionSkus, minAppVersion, maxAppVersion, minAndroidVersion, maxAndroidVersion, beginTimestamp, endTimestamp, dismissable, cooldown);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Because of the cast, a value of any other type fails with ClassCastException before
        // anything is written.
        BannerConfig config = (BannerConfig) value;
        long endTimestamp = config.endTimestamp;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        String token = config.token;
        long beginTimestamp = config.beginTimestamp;
        Integer maxAndroidVersion = config.maxAndroidVersion;
        Integer minAndroidVersion = config.minAndroidVersion;
        Integer maxAppVersion = config.maxAppVersion;
        Integer minAppVersion = config.minAppVersion;
        String subscriptionSkus = config.subscriptionSkus;
        String appEditions = config.appEditions;
        LocalizedText imageUrl = config.imageUrl;
        LocalizedText detailsUrl = config.detailsUrl;
        LocalizedText dismissLabel = config.dismissLabel;
        LocalizedText detailsLabel = config.detailsLabel;
        // Elements 0, 1, 6 to 11, 20 and 21 are written every time; the rest are skipped when they
        // hold their default.
        output.encodeStringElement(serialDesc, 0, token);
        // One LocalizedTextSerializer instance is reused for element 1 and for the four nullable
        // text elements 2 to 5.
        LocalizedTextSerializer textSerializer = LocalizedTextSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 1, textSerializer, config.summary);
        // An optional element is written when the format asks for defaults or when the value
        // differs from its default, here null. A null detailsLabel with defaults off is omitted;
        // when read back, the local stays null, so the round trip gives the same value.
        if (output.shouldEncodeDefaults(serialDesc) || detailsLabel != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, textSerializer, detailsLabel);
        }
        if (output.shouldEncodeDefaults(serialDesc) || dismissLabel != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, textSerializer, dismissLabel);
        }
        if (output.shouldEncodeDefaults(serialDesc) || detailsUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, textSerializer, detailsUrl);
        }
        if (output.shouldEncodeDefaults(serialDesc) || imageUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, textSerializer, imageUrl);
        }
        output.encodeStringElement(serialDesc, 6, config.backgroundColor);
        output.encodeStringElement(serialDesc, 7, config.textColor);
        output.encodeStringElement(serialDesc, 8, config.dismissBackgroundColor);
        output.encodeStringElement(serialDesc, 9, config.dismissTextColor);
        output.encodeStringElement(serialDesc, 10, config.detailsBackgroundColor);
        output.encodeStringElement(serialDesc, 11, config.detailsTextColor);
        if (output.shouldEncodeDefaults(serialDesc) || appEditions != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, appEditions);
        }
        if (output.shouldEncodeDefaults(serialDesc) || subscriptionSkus != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, subscriptionSkus);
        }
        if (output.shouldEncodeDefaults(serialDesc) || minAppVersion != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, IntSerializer.INSTANCE, minAppVersion);
        }
        if (output.shouldEncodeDefaults(serialDesc) || maxAppVersion != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, IntSerializer.INSTANCE, maxAppVersion);
        }
        if (output.shouldEncodeDefaults(serialDesc) || minAndroidVersion != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, IntSerializer.INSTANCE, minAndroidVersion);
        }
        if (output.shouldEncodeDefaults(serialDesc) || maxAndroidVersion != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, IntSerializer.INSTANCE, maxAndroidVersion);
        }
        // For the timestamps the default is 0L, matching the starting value in deserialize, so a
        // beginTimestamp of 0 is left out unless defaults are requested.
        if (output.shouldEncodeDefaults(serialDesc) || beginTimestamp != 0L) {
            output.encodeLongElement(serialDesc, 18, beginTimestamp);
        }
        if (output.shouldEncodeDefaults(serialDesc) || endTimestamp != 0L) {
            output.encodeLongElement(serialDesc, 19, endTimestamp);
        }
        output.encodeBooleanElement(serialDesc, 20, config.dismissable);
        output.encodeIntElement(serialDesc, 21, config.cooldown);
        // Ends the element sequence that beginStructure opened.
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index i of this array is the serializer for element i: nullable wrappers for the
        // optional text, string and integer elements, and plain serializers for the rest. The
        // order must match the addElement calls.
        return new KSerializer[]{StringSerializer.INSTANCE, LocalizedTextSerializer.INSTANCE, SerializerExtensions.nullable(LocalizedTextSerializer.INSTANCE), SerializerExtensions.nullable(LocalizedTextSerializer.INSTANCE), SerializerExtensions.nullable(LocalizedTextSerializer.INSTANCE), SerializerExtensions.nullable(LocalizedTextSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, SerializerExtensions.nullable(StringSerializer.INSTANCE), SerializerExtensions.nullable(StringSerializer.INSTANCE), SerializerExtensions.nullable(IntSerializer.INSTANCE), SerializerExtensions.nullable(IntSerializer.INSTANCE), SerializerExtensions.nullable(IntSerializer.INSTANCE), SerializerExtensions.nullable(IntSerializer.INSTANCE), LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }
}
