/*
 * Describes polymorphic serialization for one base class. The type descriptor is built lazily,
 * once, on first request.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class PolymorphicSerializerImpl extends PolymorphicSerializerBase {
    public final ServiceRequest baseClass;
    public final Lazy descriptorHolder;

    public PolymorphicSerializerImpl(ServiceRequest serviceRequest) {
        this.baseClass = serviceRequest;
        // The factory is given this instance, so it can build the descriptor from the base class.
        DeferredAction2 descriptorFactory = new DeferredAction2(this, (byte) 29);
        // PUBLICATION lets concurrent first calls race, but every getDescriptor caller sees the
        // same value once one is stored.
        this.descriptorHolder = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, descriptorFactory);
    }

    @Override // unnamed.PolymorphicSerializerBase
    public final ServiceRequest getBaseClass() {
        return this.baseClass;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return (TypeDescriptor) this.descriptorHolder.getValue();
    }

    public final String toString() {
        // Text form names only the base class.
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ')';
    }
}
