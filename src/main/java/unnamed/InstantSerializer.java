/*
 * Converts Instant to and from the text of Instant.toString for kotlinx.serialization. The
 * descriptor declares a primitive string, so formats write a bare string value. serialize and
 * deserialize round-trip through toString and Instant.parse.
 */
package unnamed;

import java.time.Instant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx.serialization form of java.time.Instant: an ISO-8601 instant string, as the Moshi
 * InstantAdapter reads and writes it.
 */
public final class InstantSerializer implements KSerializer<Instant> {
    public static final InstantSerializer INSTANCE = new InstantSerializer();
    private static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("java.time.Instant", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Instant value) {
        encoder.encodeString(value.toString());
    }

    @Override
    public Instant deserialize(Decoder decoder) {
        // Instant.parse throws DateTimeParseException when the decoded text is not an ISO-8601
        // instant, so malformed input fails decoding.
        return Instant.parse(decoder.decodeString());
    }
}
