/*
 * Serializes Unit as a structure with no elements. serialize only opens and closes the
 * descriptor's structure, and deserialize accepts only a structure that is finished at once,
 * returning Unit.INSTANCE.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UnitSerializer implements KSerializer {
    /**
     * The descriptor is built on first use. It is requested with PUBLICATION mode, where
     * concurrent first callers may each compute it but one value is kept.
     */
    public final Lazy lazyDescriptor =
            ComposeUtils5
                    .createScopeForKind(LazyThreadSafetyMode.PUBLICATION, new Seed(this));

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor =
                this.getDescriptor();
        CompositeDecoder
                composite = decoder.beginStructure(descriptor);

        int
                index = composite.decodeElementIndex(this.getDescriptor());
        // -1 is CompositeDecoder.DECODE_DONE. Any real element index is reported through
        // Failures.fail instead.
        if (index == -1) {
            composite.endStructure(descriptor);
            return Unit.INSTANCE;
        }
        Failures.fail(StringUtils
                .withIndex(index, "Unexpected index "));
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.lazyDescriptor
                .getValue();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A null value throws NullPointerException before anything is written.
        value.getClass();
        encoder.beginStructure(
                this.getDescriptor())
                .endStructure(this
                        .getDescriptor());
    }
}
