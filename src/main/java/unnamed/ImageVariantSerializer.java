/*
 * Maps ImageVariant to and from a structure of four elements. The static block builds the
 * descriptor once, with url, blur_hash, width and height in that order. deserialize reads elements
 * by index, records each one it sees in a bit mask and hands that mask to ImageVariant's
 * constructor. serialize always writes url, and writes each nullable field only when it is set or
 * when the format asks for defaults to be encoded.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The kotlinx serializer of the model copy ImageVariant (written like the other hand-written *Serializer
 * classes): url is required; blur_hash, width and height are optional and null when absent. The element
 * names are those of the colibri ImageVariant.
 */
public final class ImageVariantSerializer implements GeneratedSerializer {
    public static final ImageVariantSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ImageVariantSerializer serializer = new ImageVariantSerializer();
        INSTANCE = serializer;
        // The boolean of each addElement marks the element as optional, and an element's index is
        // its position among these calls: 0 to 3, which deserialize and serialize rely on.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.ImageVariant", serializer, 4);
        generated.addElement("url", false);
        generated.addElement("blur_hash", true);
        generated.addElement("width", true);
        generated.addElement("height", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices: a plain string for url and nullable wrappers for
        // the other three.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit 1 << index is set for each element that was read, so an input with only url and
        // width gives 1 | 4 = 5.
        int seenMask = 0;
        String url = null;
        String blurHash = null;
        Integer width = null;
        Integer height = null;
        while (true) {
            // -1 is CompositeDecoder.DECODE_DONE, which means the structure has no more elements.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                url = composite.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                // The value read so far is passed as the previous value, so a repeated element is
                // decoded on top of it.
                blurHash = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, blurHash);
                seenMask |= 2;
            } else if (index == 2) {
                width = composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, width);
                seenMask |= 4;
            } else if (index == 3) {
                height = composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, height);
                seenMask |= 8;
            } else {
                // Any index outside 0 to 3 goes to SerializationErrors.unknownIndex; null is
                // returned only if that call returns.
                SerializationErrors.unknownIndex(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        return new ImageVariant(seenMask, url, blurHash, width, height);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ImageVariant image = (ImageVariant) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, image.url);
        // A null blur_hash is left out unless the format encodes defaults (as Json does with
        // encodeDefaults). Reading it back then leaves blurHash null and bit 2 clear.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || image.blurHash != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, image.blurHash);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || image.width != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, image.width);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || image.height != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, image.height);
        }
        composite.endStructure(descriptor);
    }
}
