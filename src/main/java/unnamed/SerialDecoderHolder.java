/*
 * Builds a SerialDecoder for a non-null descriptor. It hands the decoder a function reference
 * bound to this holder's readIfAbsent, which takes a descriptor and an int and returns a boolean.
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Objects;

public final class SerialDecoderHolder {
    public final SerialDecoder decoder;
    public boolean absentChecked;

    public SerialDecoderHolder(SerialDescriptor descriptor) {
        Objects.requireNonNull(descriptor);
        FunctionReference reference = new FunctionReference(2, this, SerialDecoderHolder.class, "readIfAbsent",
                "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, (byte) 2);
        decoder = new SerialDecoder(descriptor, reference);
    }
}
