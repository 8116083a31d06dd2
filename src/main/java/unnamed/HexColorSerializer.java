/*
 * Serializes color ints as hex strings through kotlinx.serialization, under a primitive descriptor
 * named HexColor. Decoding parses the text with Android's Color.parseColor. An empty string
 * returns null with a warning, and a parse failure is rethrown as SerializationException. Encoding
 * writes fully opaque colors as #RRGGBB and all others as #AARRGGBB.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import android.graphics.Color;

import java.util.Arrays;

public final class HexColorSerializer implements KSerializer {
    public static final HexColorSerializer INSTANCE = new HexColorSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR;

    @Override
    public final Object deserialize(Decoder decoder) {
        String s = decoder.decodeString();
        if (s.length() == 0) {
            ColorLog.warn("color was empty");
            return null;
        }
        try {
            return Color.parseColor(s);
        } catch (IllegalArgumentException e) {
            throw new SerializationException("Invalid color: ".concat(s), e);
        }
    }

    static {
        DESCRIPTOR = DescriptorFactory.newPrimitive("HexColor");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The mask -16777216 is 0xFF000000. For example, 0xFF112233 matches it and encodes as
        // #112233, while 0x80112233 keeps its alpha and encodes as #80112233. The value passed in
        // must be a Number, or the cast throws.
        int i = ((Number) obj).intValue();
        // Opaque colors are written without the alpha byte.
        encoder.encodeString((i & -16777216) == -16777216 ? String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(i & 0xFFFFFF)}, 1)) : String.format("#%08X", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)));
    }
}
