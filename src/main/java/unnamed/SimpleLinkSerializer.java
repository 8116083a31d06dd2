/*
 * Serializer for SimpleLink with two LinkTemplate elements: a nullable, optional name at index 0
 * and a required url at index 1. One shared instance and descriptor are built at class load.
 * deserialize takes elements in whatever order the decoder reports them and records arrivals in a
 * bit mask; serialize always writes url and writes name only conditionally.
 */
package unnamed;

public final class SimpleLinkSerializer implements GeneratedTypeSerializer {
    public static final SimpleLinkSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        SimpleLinkSerializer instance = new SimpleLinkSerializer();
        INSTANCE = instance;
        GeneratedTypeDescriptor typeDescriptor = new GeneratedTypeDescriptor("hu.torsalor.menetrend.colibri.common.model.SimpleLink", instance, 2);
        typeDescriptor.addElement("name", true);
        typeDescriptor.addElement("url", false);
        descriptor = typeDescriptor;
    }

    @Override
    public TypeSerializer[] childSerializers() {
        LinkTemplateSerializer urlSerializer = LinkTemplateSerializer.INSTANCE;
        // Array order follows element indices: index 0 (name) gets the nullable wrapper, index 1
        // (url) the plain serializer.
        return new TypeSerializer[]{MiscHelpers.nullable(urlSerializer), urlSerializer};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        int index;
        // Bit 0 is set once name is read and bit 1 once url is read; e.g. input carrying only url
        // yields 2, which goes to SimpleLink's constructor with the values.
        int bitField = 0;
        LinkTemplate nameValue = null;
        LinkTemplate urlValue = null;
        SimpleLink simpleLink;
        TypeDescriptor descriptor = getDescriptor();
        StructureDecoder composite = decoder.beginStructure(descriptor);
        int index2 = 1;
        // Runs until decodeElementIndex returns -1. An index other than -1, 0 or 1 goes to
        // SerializationErrors.unknownField, and the method returns null without reaching
        // endStructure.
        while (index2 != 0) {
            index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                index2 = 0;
            } else if (index == 0) {
                nameValue = (LinkTemplate) composite.decodeNullableSerializableElement(descriptor, 0, LinkTemplateSerializer.INSTANCE, nameValue);
                bitField |= 1;
            } else if (index == 1) {
                urlValue = (LinkTemplate) composite.decodeSerializableElement(descriptor, 1, LinkTemplateSerializer.INSTANCE, urlValue);
                bitField |= 2;
            } else {
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        simpleLink = new SimpleLink(bitField, nameValue, urlValue);
        return simpleLink;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        SimpleLink simpleLink = (SimpleLink) value;
        simpleLink.getClass();
        LinkTemplate nameValue = simpleLink.name;
        TypeDescriptor descriptor = getDescriptor();
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // the optional name is written only when present or when defaults are encoded
        boolean encodeName = composite.shouldEncodeElementDefault(descriptor) || nameValue != null;
        if (encodeName) {
            composite.encodeNullableSerializableElement(descriptor, 0, LinkTemplateSerializer.INSTANCE, nameValue);
        }
        // url is written unconditionally after the optional name, keeping element order 0 then 1.
        composite.encodeSerializableElement(descriptor, 1, LinkTemplateSerializer.INSTANCE, simpleLink.url);
        composite.endStructure(descriptor);
    }
}
