/*
 * A kotlinx.serialization serializer for an RSS news config with two optional fields: a boolean
 * under "enabled" and a nullable feed list under "rss_feeds". The descriptor is built once in the
 * static block and fixes the indices 0 and 1. childSerializers, deserialize and serialize all rely
 * on those indices. Decoding records which fields arrived in a bitmask that is passed to the
 * config's constructor along with the values. Encoding writes a field only when it differs from
 * its default or when the format asks for defaults.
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

import java.util.List;

public final class RssNewsConfigSerializer implements GeneratedSerializer {
    /**
     * The single shared instance. It is created before the descriptor because the descriptor
     * refers to it.
     */
    public static final RssNewsConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RssNewsConfigSerializer rssNewsConfigSerializer = new RssNewsConfigSerializer();
        INSTANCE = rssNewsConfigSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.config.entities.data.InformationConfig.RssNewsConfig", rssNewsConfigSerializer, 2);
        // The true flag marks each element optional, so input may omit it.
        pluginGeneratedSerialDescriptor.addElement("enabled", true);
        pluginGeneratedSerialDescriptor.addElement("rss_feeds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer comes from lazy slot 1 of the config class and is wrapped as
        // nullable so null is accepted.
        KSerializer serializer = StationListKt.nullable((KSerializer) RssNewsConfig.lazySerializers[1].getValue());
        KSerializer[] serializerArr = new KSerializer[2];
        serializerArr[0] = BoolSerializer.INSTANCE;
        serializerArr[1] = serializer;
        return serializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyRef[] lazySerializers = RssNewsConfig.lazySerializers;
        int i = 1;
        List list = null;
        int mask = 0;
        boolean z = false;
        // Fields may arrive in any order; the loop ends when decodeElementIndex returns -1.
        while (i != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                i = 0;
            } else if (index == 0) {
                z = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                // Bit 0 records that enabled was read, and bit 1 records rss_feeds. For example,
                // input containing only rss_feeds gives mask 2, with enabled left false.
                mask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0 or 1 raises an unknown-field error.
                    SerializerErrors.throwUnknownField(index);
                    return null;
                }
                // The previous list is passed in case the field appears more than once in the
                // input.
                list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), list);
                mask |= 2;
            }
        }
        // endStructure must follow the loop so the decoder can finish the object.
        compositeDecoder.endStructure(serialDescriptor);
        return new RssNewsConfig(mask, list, z);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RssNewsConfig rssNewsConfig = (RssNewsConfig) value;
        rssNewsConfig.getClass();
        List rssNewsFeeds = rssNewsConfig.rssFeeds;
        boolean enabled = rssNewsConfig.enabled;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyRef[] lazySerializers = RssNewsConfig.lazySerializers;
        // enabled is written only when it is true or when defaults are requested, so false is
        // treated as the default.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || enabled) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, enabled);
        }
        // rss_feeds is written only when it is non-null or when defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || rssNewsFeeds != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), rssNewsFeeds);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
