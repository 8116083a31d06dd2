/*
 * kotlinx.serialization serializer for NavigationTripResponse with three elements: an optional,
 * nullable warning handled by AboutConfigSerializer and two required strings. deserialize reads
 * elements in whatever order the decoder reports them and records each one seen in a bitmask,
 * which goes to the NavigationTripResponse constructor. serialize writes the elements back in
 * index order.
 */
package unnamed;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NavigationTripResponseSerializer implements PluginSerializer {
    public static final NavigationTripResponseSerializer INSTANCE = new NavigationTripResponseSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The element names and their order fix the indices 0 to 2 used in both directions; the
        // true flag marks warning as optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.colibri.clover.responses.NavigationTripResponse", INSTANCE, 3);
        generatedDescriptor.addElement("warning", true);
        generatedDescriptor.addElement("navigation_language", false);
        generatedDescriptor.addElement("navigation_data", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Listed in element index order; the first serializer is wrapped to accept null.
        return new ValueSerializer[]{StationListKt.nullable(AboutConfigSerializer.INSTANCE), TextSerializer.INSTANCE, TextSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor desc = descriptor;
        StructureDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        // Bit 1 marks warning, 2 the language and 4 the data; e.g. input with only the two strings
        // yields a mask of 6.
        int seenMask = 0;
        LinkTemplate warning = null;
        String language = null;
        String data = null;
        while (reading) {
            // An index of -1 signals the end of the structure.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            data = composite.decodeStringElement(desc, 2);
                            seenMask |= 4;
                        } else {
                            // An index outside 0 to 2 goes to SerializationErrors.unknownField; if
                            // that returns, deserialize returns null without ending the structure.
                            SerializationErrors.unknownField(index);
                            return null;
                        }
                    } else {
                        language = composite.decodeStringElement(desc, 1);
                        seenMask |= 2;
                    }
                } else {
                    // The previous warning is passed in as the old value, so a repeated key is
                    // decoded against it.
                    warning = (LinkTemplate) composite.decodeNullableElement(desc, 0, AboutConfigSerializer.INSTANCE, warning);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // Strings that were never seen stay null, and seenMask is passed to the constructor
        // together with them.
        return new NavigationTripResponse(seenMask, warning, language, data);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NavigationTripResponse navigationTripResponse = (NavigationTripResponse) value;
        LinkTemplate warning = navigationTripResponse.warning;
        TypeDescriptor desc = descriptor;
        StructureEncoder composite = encoder.beginStructure(desc);
        // The optional warning is written only when defaults are encoded or it is set.
        if (composite.shouldEncodeDefaults(desc) || warning != null) {
            composite.encodeNullableElement(desc, 0, AboutConfigSerializer.INSTANCE, warning);
        }
        // Both strings are always written.
        composite.encodeStringElement(desc, 1, navigationTripResponse.navigationLanguage);
        composite.encodeStringElement(desc, 2, navigationTripResponse.navigationData);
        composite.endStructure(desc);
    }
}
