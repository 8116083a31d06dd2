/*
 * Converts route badges to and from their three-string serialized form. The static block builds
 * the descriptor once, with elements 0, 1 and 2 named n, ct and cb. deserialize takes elements in
 * whatever order the decoder reports them, then checks that all three arrived before parsing the
 * colours. serialize writes them back in index order as eight-digit ARGB hex, so a badge it writes
 * reads back with the same colours.
 */
package unnamed;

import android.graphics.Color;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * kotlinx serializer of RouteBadge, in the form a push carries it (as PushRouteInfo reads it): "n" the name, "ct" the
 * text colour, "cb" the badge colour, colours as hex without '#'. All three elements are required.
 */
public final class RouteBadgeSerializer implements GeneratedSerializer {
    public static final RouteBadgeSerializer INSTANCE = new RouteBadgeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is already set here because its field initializer comes before this static
        // block. The 3 is the element count.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.RouteBadge", INSTANCE, 3);
        generated.addElement("n", false);
        generated.addElement("ct", false);
        generated.addElement("cb", false);
        descriptor = generated;
    }

    /** The element descriptors come from here (JSON's name lookup reads them). */
    @Override
    public KSerializer[] childSerializers() {
        // The order matches the element indices. Colours are plain strings here too; they are
        // turned into ints only in deserialize.
        return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String name = null;
        String color = null;
        String textColor = null;
        while (true) {
            // Elements may arrive in any order, and the loop ends only on DECODE_DONE.
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    name = composite.decodeStringElement(descriptor, 0);
                    break;
                case 1:
                    // Index 1 ("ct") fills textColor and index 2 ("cb") fills color, which becomes
                    // the constructor's backgroundColor.
                    textColor = composite.decodeStringElement(descriptor, 1);
                    break;
                case 2:
                    color = composite.decodeStringElement(descriptor, 2);
                    break;
                default:
                    throw new SerializationException("Unexpected route badge element " + index);
            }
        }
        composite.endStructure(descriptor);
        // An absent key leaves its local null, so a missing element fails here instead of giving a
        // default badge.
        if (name == null || color == null || textColor == null) {
            throw new SerializationException("Route badge needs n, ct and cb");
        }
        try {
            // Color.parseColor takes six or eight hex digits after '#'. For example, "1A2B3C"
            // gives opaque 0xFF1A2B3C, while "801A2B3C" keeps alpha 0x80.
            return new RouteBadge(name, Color.parseColor("#" + color), Color.parseColor("#" + textColor));
        } catch (IllegalArgumentException e) {
            throw new SerializationException("Invalid route badge color", e);
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RouteBadge badge = (RouteBadge) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, badge.name);
        // %08X prints the int's bits unsigned. Opaque red 0xFFFF0000, which is negative as an int,
        // becomes "FFFF0000", and deserialize reads that back unchanged.
        composite.encodeStringElement(descriptor, 1, String.format("%08X", badge.textColor));
        composite.encodeStringElement(descriptor, 2, String.format("%08X", badge.backgroundColor));
        composite.endStructure(descriptor);
    }
}
