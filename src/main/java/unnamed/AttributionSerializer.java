package unnamed;

import kotlinx.serialization.KSerializer;

public final class AttributionSerializer implements GeneratedValueSerializer {
    public static final AttributionSerializer INSTANCE;
    private static final DescriptorInfo descriptor;

    static {
        AttributionSerializer attributionSerializer = new AttributionSerializer();
        INSTANCE = attributionSerializer;
        GeneratedDescriptorInfo generatedDescriptor = new GeneratedDescriptorInfo("hu.torsalor.menetrend.colibri.heimdall.model.Attribution", attributionSerializer, 3);
        generatedDescriptor.declareElement("image", true);
        generatedDescriptor.declareElement("text", true);
        generatedDescriptor.declareElement("html", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        return new KSerializer[]{StationListKt.nullableOf(stringSerializer), StationListKt.nullableOf(stringSerializer), StationListKt.nullableOf(stringSerializer)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        DescriptorInfo serialDescriptor = descriptor;
        StructureDecoder composite = decoder.openStructure(serialDescriptor);
        int decoding = 1;
        int seenMask = 0;
        String image = null;
        String text = null;
        String html = null;
        while (decoding != 0) {
            int index = composite.nextElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            html = (String) composite.readNullableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, html);
                            seenMask |= 4;
                        } else {
                            SerializationErrors.unknownField(index);
                            return null;
                        }
                    } else {
                        text = (String) composite.readNullableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, text);
                        seenMask |= 2;
                    }
                } else {
                    image = (String) composite.readNullableElement(serialDescriptor, 0, StringValueSerializer.INSTANCE, image);
                    seenMask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        composite.closeStructure(serialDescriptor);
        return new Attribution(image, seenMask, text, html);
    }

    @Override
    public final DescriptorInfo getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        Attribution attribution = (Attribution) value;
        String html = attribution.html;
        String text = attribution.text;
        String image = attribution.image;
        DescriptorInfo serialDescriptor = descriptor;
        StructureEncoder composite = encoder.openStructure(serialDescriptor);
        if (composite.encodesDefaults(serialDescriptor) || image != null) {
            composite.writeNullableElement(serialDescriptor, 0, StringValueSerializer.INSTANCE, image);
        }
        if (composite.encodesDefaults(serialDescriptor) || text != null) {
            composite.writeNullableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, text);
        }
        if (composite.encodesDefaults(serialDescriptor) || html != null) {
            composite.writeNullableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, html);
        }
        composite.closeStructure(serialDescriptor);
    }
}
