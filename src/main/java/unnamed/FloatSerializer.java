/*
 * Serializes Kotlin Float values for kotlinx.serialization as a primitive of kind FLOAT named
 * "kotlin.Float". INSTANCE and the descriptor are singletons shared by every caller.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", PrimitiveKind.FLOAT);

    @Override
    public final Object deserialize(Decoder decoder) {
        // Boxes the decoded primitive float.
        return Float.valueOf(decoder.decodeFloat());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Accepts any Number and narrows it to float. For example, Double 0.1 becomes 0.1f and
        // loses precision. A value that is not a Number throws ClassCastException.
        encoder.encodeFloat(((Number) obj).floatValue());
    }
}
