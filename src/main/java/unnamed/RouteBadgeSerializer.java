package unnamed;

import android.graphics.Color;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** kotlinx serializer of RouteBadge: all three elements are required. */
public final class RouteBadgeSerializer implements KSerializer {
    public static final RouteBadgeSerializer INSTANCE = new RouteBadgeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.RouteBadge", null, 3);
        generated.addElement("name", false);
        generated.addElement("color", false);
        generated.addElement("text_color", false);
        descriptor = generated;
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
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    name = composite.decodeStringElement(descriptor, 0);
                    break;
                case 1:
                    color = composite.decodeStringElement(descriptor, 1);
                    break;
                case 2:
                    textColor = composite.decodeStringElement(descriptor, 2);
                    break;
                default:
                    throw new SerializationException("Unexpected route badge element " + index);
            }
        }
        composite.endStructure(descriptor);
        if (name == null || color == null || textColor == null) {
            throw new SerializationException("Route badge needs name, color and text_color");
        }
        try {
            return new RouteBadge(name, Color.parseColor(color), Color.parseColor(textColor));
        } catch (IllegalArgumentException e) {
            throw new SerializationException("Invalid route badge color", e);
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RouteBadge badge = (RouteBadge) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, badge.name);
        composite.encodeStringElement(descriptor, 1, String.format("#%08X", badge.backgroundColor));
        composite.encodeStringElement(descriptor, 2, String.format("#%08X", badge.textColor));
        composite.endStructure(descriptor);
    }
}
