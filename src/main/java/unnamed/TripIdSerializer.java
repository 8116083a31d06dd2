/*
 * Serializer that writes a RemoteTripId as one string under a primitive descriptor named TripId.
 * It reads the value back by splitting at the ':' located by StringSearch.indexOf into a prefix
 * and a suffix.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

public final class TripIdSerializer implements KSerializer {
    public static final TripIdSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        INSTANCE = new TripIdSerializer();
        descriptor = SerialDescriptors.newPrimitive("TripId");
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final String string = decoder.decodeString();
        try {
            // Example: "abc:123" gives index 3, so the prefix is "abc" and, after the increment
            // skips the colon, the suffix is "123".
            int index = StringSearch.indexOf(string, ':', 0, 6);
            // A missing separator raises AssertionError, which the catch below wraps in a
            // SerializationException naming the whole input.
            if (index == -1) {
                throw new AssertionError("Invalid remote id " + string + ": separator ':' not found in string");
            }
            final String prefix = string.substring(0, index);
            index++;
            final String suffix = string.substring(index);
            return new RemoteTripId(prefix, suffix);
        } catch (AssertionError e) {
            throw new SerializationException(StringJoins.concat("Invalid trip id: ", string), e);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TripIdSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // The value is cast to RemoteTripId, so any other type throws ClassCastException; its
        // string form comes from NearbyScreenKt.toSerialString.
        encoder.encodeString(NearbyScreenKt.toSerialString((RemoteTripId)o));
    }
}
