/*
 * kotlinx.serialization serializer for Placeholder, with two LinkTemplate elements: a required
 * "message" at index 0 and an optional "url" at index 1. The descriptor is built once, when the
 * class is loaded, and shared by every call. deserialize reads elements in whatever order the
 * decoder reports them and records which ones it saw in a bitmask. It hands that bitmask to the
 * Placeholder constructor. serialize always writes message and writes url only when needed.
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

public final class PlaceholderSerializer implements GeneratedSerializer {
    public static final PlaceholderSerializer INSTANCE = new PlaceholderSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.colibri.clover.model.Placeholder", INSTANCE, 2);
        // The boolean marks whether the element is optional: message must be present, url may be
        // absent.
        generated.addElement("message", false);
        generated.addElement("url", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LinkTemplateSerializer serializer = LinkTemplateSerializer.INSTANCE;
        // Order must match the element indices; the url serializer is wrapped so it accepts null.
        return new KSerializer[]{serializer, StationListKt.nullable(serializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PlaceholderSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        boolean reading = true;
        LinkTemplate message = null;
        LinkTemplate url = null;
        // Bit value 1 is set when message is read and 2 when url is read, e.g. message alone gives
        // 1 and both give 3.
        int seenElements = 0;

        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // The current url is passed as the previous value, so a repeated element
                        // is decoded with the earlier result available.
                        url = (LinkTemplate) structure.decodeNullableSerializableElement(descriptor, 1, LinkTemplateSerializer.INSTANCE, url);
                        seenElements |= 2;
                    } else {
                        // Any index other than 0 or 1 goes to throwUnknownField; the following
                        // return is reached only if that call returns.
                        SerializationChecks.throwUnknownField(index);
                        return null;
                    }
                } else {
                    message = (LinkTemplate) structure.decodeSerializableElement(descriptor, 0, LinkTemplateSerializer.INSTANCE, message);
                    seenElements |= 1;
                }
            } else {
                reading = false;
            }
        }

        // endStructure closes what beginStructure opened and must come after the loop.
        structure.endStructure(descriptor);
        return new Placeholder(seenElements, message, url);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Placeholder placeholder = (Placeholder) value;
        SerialDescriptor descriptor = PlaceholderSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        LinkTemplateSerializer serializer = LinkTemplateSerializer.INSTANCE;
        LinkTemplate message = placeholder.message;
        LinkTemplate url = placeholder.url;
        // message is written unconditionally, with the non-nullable serializer.
        structure.encodeSerializableElement(descriptor, 0, serializer, message);
        // The optional url is written only when it is set or defaults are encoded
        if (structure.shouldEncodeElementDefault(descriptor, 1) || url != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, serializer, url);
        }
        structure.endStructure(descriptor);
    }
}
