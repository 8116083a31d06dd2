/*
 * Serializes and deserializes AboutConfig as a three-element structure: support_email,
 * social_links and web_links, each handled by its own element serializer. The descriptor is built
 * once in the static block and shared by both directions. deserialize reads elements in whatever
 * order the decoder yields them, records which ones arrived in a bit mask, and hands the mask with
 * the values to the AboutConfig constructor. serialize writes all three in index order inside one
 * structure.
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

public final class AboutConfigSerializer implements GeneratedSerializer {
    public static final AboutConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AboutConfigSerializer serializer = new AboutConfigSerializer();
        INSTANCE = serializer;
        // Element indices follow the addElement order below, so childSerializers and the switch in
        // deserialize must keep the same order; false marks each element as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.config.entities.app.AboutConfig", serializer, 3);
        generatedDescriptor.addElement("support_email", false);
        generatedDescriptor.addElement("social_links", false);
        generatedDescriptor.addElement("web_links", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ShareUrlSerializer.INSTANCE, SocialLinksSerializer.INSTANCE, WebLinksSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Object supportEmail = null;
        Object socialLinks = null;
        Object webLinks = null;
        // Bit i is set when element i is read; for example, support_email plus web_links gives 1 |
        // 4 = 5, and absent elements stay null.
        int seenMask = 0;
        boolean reading = true;

        while(true) {
            while(reading) {
                int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's end-of-structure index, which ends the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The prior value is passed back, so a repeated key is decoded with the
                        // earlier result as its previous value.
                        supportEmail = beginStructure.decodeSerializableElement(descriptor, 0, ShareUrlSerializer.INSTANCE, supportEmail);
                        seenMask |= 1;
                        break;
                    case 1:
                        socialLinks = beginStructure.decodeSerializableElement(descriptor, 1, SocialLinksSerializer.INSTANCE, socialLinks);
                        seenMask |= 2;
                        break;
                    case 2:
                        webLinks = beginStructure.decodeSerializableElement(descriptor, 2, WebLinksSerializer.INSTANCE, webLinks);
                        seenMask |= 4;
                        break;
                    default:
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                }
            }

            // endStructure is called only after the end marker has been read.
            beginStructure.endStructure(descriptor);
            return new AboutConfig(seenMask, (ShareUrl)supportEmail, (SocialLinks)socialLinks, (WebLinks)webLinks);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        AboutConfig config = (AboutConfig) value;
        config.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, ShareUrlSerializer.INSTANCE, config.supportEmail);
        output.encodeSerializableElement(descriptor, 1, SocialLinksSerializer.INSTANCE, config.socialLinks);
        output.encodeSerializableElement(descriptor, 2, WebLinksSerializer.INSTANCE, config.webLinks);
        output.endStructure(descriptor);
    }
}
