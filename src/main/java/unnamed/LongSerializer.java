/*
 * Stateless singleton serializer for Long values, described as the primitive "kotlin.Long".
 * Reading and writing each delegate to a single decoder or encoder call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LongSerializer implements KSerializer {
	public static final LongSerializer INSTANCE;
	public static final PrimitiveDescriptor descriptor;

	static {
		INSTANCE = new LongSerializer();
		descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKind.i);
	}

	@Override
	public final Object deserialize(final Decoder decoder) {
		return decoder.v();
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return LongSerializer.descriptor;
	}

	@Override
	public final void serialize(final Encoder encoder, final Object o) {
		// Accepts any Number and converts it through longValue, so an Integer 7 is written as 7L.
		encoder.B(((Number) o).longValue());
	}
}
